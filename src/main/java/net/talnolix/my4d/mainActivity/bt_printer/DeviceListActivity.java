package net.talnolix.my4d.mainActivity.bt_printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.talnolix.my4d.R;

/**
 * Lists the paired Bluetooth devices. Tapping one returns RESULT_OK with its name and address
 * (EXTRA_DEVICE_NAME, EXTRA_DEVICE_ADDRESS); back returns RESULT_CANCELED.
 */
public class DeviceListActivity extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DEVICE_NAME = "device_name";

    /**
     * Started only after MainActivity has checked the Bluetooth permissions and the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        final List<BluetoothDevice> devices = new ArrayList<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        List<String> lines = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            lines.add(device.getName() + "\n" + device.getAddress());
        }
        if (devices.isEmpty()) {
            Toast.makeText(this, R.string.no_paired_device, Toast.LENGTH_LONG).show();
        }
        ListView deviceList = findViewById(R.id.device_list);
        deviceList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        deviceList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_NAME, devices.get(position).getName());
            intent.putExtra(EXTRA_DEVICE_ADDRESS, devices.get(position).getAddress());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
