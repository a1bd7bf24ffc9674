package net.talnolix.my4d.mainActivity.bt_printer;

import android.app.Activity;

// SKELETON
public class DeviceListActivity extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DEVICE_NAME = "device_name";
}
