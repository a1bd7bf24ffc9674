package net.talnolix.my4d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.http.HttpConnectionParseLatestResult;

/**
 * The launcher, also opened by a notification tap while neither screen is active. It shows the
 * app's name while it fetches the latest results, then opens MainActivity, or LiveActivity for a
 * live id (41-48), passing load_method_id on, and closes.
 */
public class IntroPageActivity extends Activity implements HttpConnectionParseLatestResult.CallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        new HttpConnectionParseLatestResult(this, "https://results.example/result/4d/", "");
    }

    /**
     * The next screen opens after the answer, whether the fetch worked or not.
     */
    @Override
    public void HttpConnection(boolean success) {
        int loadMethodId = getIntent().getIntExtra("load_method_id", 0);
        boolean live = loadMethodId >= 41 && loadMethodId <= 48;
        Intent intent = new Intent(this, live ? LiveActivity.class : MainActivity.class);
        intent.putExtra("load_method_id", loadMethodId);
        intent.putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY");
        startActivity(intent);
        finish();
    }
}
