/*
 * Exercises the printer buttons of MainActivity's settings page against Robolectric's Bluetooth
 * shadows. It covers picking a paired device through DeviceListActivity and saving it, the
 * permission path on an older Android, printing every draw to a saved printer's socket, and the
 * toast and text share shown when no printer is saved. setUp grants Bluetooth rights, enables the
 * adapter with a single bonded device named Receipt, starts the activity as the intro does, and
 * selects page 8. Each printer action first opens an AlertDialog, which click answers by button
 * before the test reads the result.
 */
package net.talnolix.my4d.mainActivity.bt_printer;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Gd_4d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_4d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_4d;

/**
 * The printer jobs of the settings page, with Robolectric's Bluetooth shadows for the adapter,
 * a paired printer and its socket.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {
    /**
     * Hardware address of the only bonded device. It is also the value expected under
     * printer_address once that device is chosen.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private BluetoothDevice printer;

    @Before
    public void setUp() {
        MyConstants.prefStored_learnSwitchSceneBtn = "1";
        Data_AdsSetting.askToRateUs = false;
        Application app = RuntimeEnvironment.getApplication();
        // Connect and scan rights are granted for every test. Location rights are granted only in
        // the test that runs as an older release.
        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // This device object is also the one asked for a socket in the print test, so both share
        // the shadow's socket.
        printer = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(printer).setName("Receipt");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY")).setup();
        activity = controller.get();
        // Page 8 holds the f08_ buttons used by every test here. Idling lets the pager finish the
        // change before any button is pressed.
        activity.viewPager.setCurrentItem(8);
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Presses a button of the newest AlertDialog and runs the posted work, so the next dialog or
     * started activity is in place before the test reads it.
     */
    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private SharedPreferences printerPreferences() {
        return activity.getSharedPreferences("printer_setting", MODE_PRIVATE);
    }

    @Test
    public void choosesPairedDeviceAndSavesItAsDefaultPrinter() {
        // The select button opens a dialog whose positive button starts DeviceListActivity for a
        // result, with request code 100.
        activity.findViewById(R.id.f08_btn_select_printer).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);

        // Robolectric records started activities without launching them, so DeviceListActivity is
        // built by hand from the same intent. Tapping row 0, the Receipt device, sets its result,
        // which is then delivered back to MainActivity.
        ActivityController<DeviceListActivity> list = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup();
        ListView devices = list.get().findViewById(R.id.device_list);
        shadowOf(devices).performItemClick(0);
        shadowOf(activity).receiveResult(pick.intent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        list.destroy();
        // A second positive press confirms the device as the default printer. Its name and address
        // are then read back from printer_setting.
        click(DialogInterface.BUTTON_POSITIVE);

        assertEquals("Receipt", printerPreferences().getString("printer_name", null));
        assertEquals(ADDRESS, printerPreferences().getString("printer_address", null));
    }

    @Test
    public void belowApi29TheLocationGrantsAreEnough() {
        // Location rights are granted, and SDK_INT is forced to P only for the click. The finally
        // block sets it back to VANILLA_ICE_CREAM even if the click throws, so later tests do not
        // run as the old release.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            activity.findViewById(R.id.f08_btn_select_printer).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void printsEveryDrawToDefaultPrinterInSavedFont() throws Exception {
        // Three games get distinct numbers, and a saved printer with font size 3 is stored before
        // the job runs.
        Data_Magnum_4d.p1 = "1234";
        Data_Toto_4d.ps5 = "5555";
        Data_Gd_4d.pc10 = "9876";
        printerPreferences().edit().putString("printer_name", "Receipt").putString("printer_address", ADDRESS)
                .putInt("printer_font_size", 3).commit();
        // The shadow hands out one socket, so this is the one the print job writes to.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The shadow socket's written bytes come out of this InputStream. A separate thread copies
        // them one by one into received until read returns -1 or throws once the writer is done.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try {
                for (int b = sink.read(); b >= 0; b = sink.read()) {
                    received.write(b);
                }
            } catch (IOException e) {
                // the writing thread has ended
            }
        });
        reader.start();

        activity.findViewById(R.id.f08_btn_print_all_4d).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // Waits at most 10 s for the reader to end, then decodes what arrived as UTF-8.
        reader.join(10000);

        String printed = new String(received.toByteArray(), StandardCharsets.UTF_8);
        // The output must open with the fixed control prefix the job sends before any text, and
        // must include a game name and the numbers of all three games. Passing printed as the
        // message shows the output when a check fails.
        assertTrue(printed, printed.startsWith("\u001b@\u001b!\u0030"));
        assertTrue(printed, printed.contains("Magnum 4D") && printed.contains("1234"));
        assertTrue(printed, printed.contains("5555") && printed.contains("9876"));
    }

    @Test
    public void withoutPrinterSaysSoAndSharesAsText() {
        Data_Magnum_4d.p2 = "2468";
        // With no printer saved, the positive button only shows the no_printer toast. The neutral
        // button shares instead: the started intent wraps, under EXTRA_INTENT, an ACTION_SEND
        // whose text carries the draws.
        activity.findViewById(R.id.f08_btn_print_all_4d).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.no_printer), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.f08_btn_print_all_4d).performClick();
        click(DialogInterface.BUTTON_NEUTRAL);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("2468"));
    }
}
