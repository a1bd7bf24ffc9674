package net.talnolix.my4d;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.liveActivity.LiveActivity;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.viewpager));
        LiveActivity l = Robolectric.buildActivity(LiveActivity.class).setup().get();
        assertNotNull(l.findViewById(R.id.live_viewpager));
    }
}
