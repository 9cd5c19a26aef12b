/*
 * Stand-in for the BLE timer hardware that CommenTimerActivity (kind 1, TimerUtil.sendData) and
 * BusinessTimerActivity (kind 2, TimerUtil.sendData2) drive. Not the real device: it lives in
 * Robolectric's Bluetooth shadows. It switches the default adapter on, advertises under a name
 * (give it one that contains one of the server's BLE name fragments), accepts the GATT connection,
 * offers service 0000ffe5-... with the write characteristic 0000ffe9-... (PROPERTY_WRITE) on
 * discovery (or, told withoutService, only a device-information service), and records every command written to it, as text, in order.
 * Create it inside a Robolectric test; Robolectric resets the shadows between tests.
 */
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TimerDevice {
    public static final UUID SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> commands = new ArrayList<>();
    /** The latest connection the app opened to this device. */
    private BluetoothGatt gatt;
    private boolean offersService = true;

    /**
     * @param address a MAC address, e.g. "20:19:05:0A:00:01"; two devices need two addresses
     * @param name    the advertised name, e.g. "JSQ-01" (the app connects to a name containing a fragment)
     */
    public TimerDevice(String address, String name) {
        // The app takes BluetoothAdapter.getDefaultAdapter(); it scans only when the adapter is on.
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /**
     * One advertisement: every LE scan running now sees this device. A scan started later needs
     * another call. The app's connectGatt runs inside this call; the connection itself is delivered
     * on the main looper (idle it).
     */
    public void advertise() {
        // A copy, because the app's callback stops its scan while this loop runs.
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -50, new byte[0]);
        }
    }

    /**
     * The link drops: the latest connection's callback hears STATE_DISCONNECTED on the main looper.
     */
    public void disconnect() {
        BluetoothGatt dropped = gatt;
        main.post(() -> shadowOf(dropped).getGattCallback()
                .onConnectionStateChange(dropped, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** From now on discovery finds a device-information service, not the timer's: another device whose name matches. */
    public void withoutService() {
        offersService = false;
    }

    /** Every connection the app opened to this device, oldest first. */
    public List<BluetoothGatt> connections() {
        return shadowOf(device).getBluetoothGatts();
    }

    /** Every command written to this device so far, as text, oldest first. */
    public List<String> commands() {
        return new ArrayList<>(commands);
    }

    /**
     * Called by the shadow inside connectGatt, after it stored the app's callback: puts the
     * recorder in front of that callback, offers the timer's service for discovery and answers
     * "connected" on the main looper, as a real link would answer later.
     */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        shadow.setGattCallback(new Recorder(shadow.getGattCallback()));

        BluetoothGattService service = new BluetoothGattService(offersService ? SERVICE : DEVICE_INFORMATION,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);

        main.post(() -> shadow.getGattCallback()
                .onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /**
     * Sits between the shadow gatt and the app's callback. Every successful write, whichever
     * writeCharacteristic overload the app uses, reaches onCharacteristicWrite synchronously with
     * the written value on the characteristic; that is where it is recorded.
     */
    private class Recorder extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Recorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            commands.add(new String(characteristic.getValue(), StandardCharsets.UTF_8));
            app.onCharacteristicWrite(g, characteristic, status);
        }
    }
}
