/*
 * The constructor builds the view in code, with the icon first and the text second, and wraps it
 * in a custom-view Toast just once. show() displays that Toast and can be called again.
 */
package net.talnolix.my4d.functions.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.talnolix.my4d.R;

/**
 * A toast that shows the game's icon beside the text. duration is Toast.LENGTH_SHORT (0) or
 * Toast.LENGTH_LONG (1).
 */
public class MyNewResultToast {
    private final Toast toast;

    public MyNewResultToast(Context context, String text, Drawable icon, int duration) {
        // A new LinearLayout is horizontal by default, so the icon sits to the left of the text
        // and both are centred vertically.
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // These padding values are raw pixels, not dp, so the same numbers look smaller on denser
        // screens.
        layout.setPadding(24, 16, 24, 16);
        layout.setBackgroundColor(context.getResources().getColor(R.color.background_setting, null));
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(icon);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(context.getResources().getColor(R.color.on_bar, null));
        // Only left padding is set, which separates the text from the icon.
        textView.setPadding(16, 0, 0, 0);
        layout.addView(textView);

        toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
    }

    public void show() {
        toast.show();
    }
}
