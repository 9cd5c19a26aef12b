/*
 * Main screen for a Bluetooth LE timer device. The presenter supplies device-name fragments. After
 * location permission, the activity scans and connects to the first device whose name contains any
 * fragment. It then discovers services and keeps the ffe9 write characteristic in a static field.
 * GATT callbacks report state to the UI through a Handler, which sets isconnected and the status
 * text. Clicks check isconnected before opening a mode screen or sending a text command with
 * TimerUtil.sendData. The required order is initView, then initData, then the settings result;
 * scanning begins only after that result.
 */
package com.zq.jsqdemo.page.timer;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_1224;
import com.zq.jsqdemo.page.timer.bean.BleResponseBean;
import com.zq.jsqdemo.page.timer.presenter.TimerPresenter;
import com.zq.jsqdemo.page.timer.view.TimerView;
import com.zq.jsqdemo.utils.MyToastUtil;
import com.zq.jsqdemo.utils.TimerUtil;
import com.zq.jsqdemo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommenTimerActivity extends BaseActivity implements TimerView {


    /**
     * Set only in connectManager. It stays null until settings arrive and permission is granted,
     * and both onDestroy and the reconnect click check for that.
     */
    BluetoothAdapter adapter;

    /**
     * Name fragments from the presenter. A scanned device matches if its name contains any of
     * them, so an empty list never matches. Entries are appended, so repeated results only add
     * repeated checks.
     */
    List<String> list = new ArrayList<>();


    /**
     * Static, so this holds the last connection opened by any instance. While it is set, no other
     * connection is opened; onDestroy closes and clears it.
     */
    public static BluetoothGatt mBluetoothGatt;
    /**
     * Written only by the handler on the main thread. It becomes true once the timer's service is
     * found and false after a disconnect. It gates every click except back and reconnect.
     */
    private boolean isconnected = false;
    /**
     * Static. Set from the ffe9 characteristic of service ffe5 when services are discovered.
     */
    public static BluetoothGattCharacteristic characteristicWrite;
    /**
     * Service ffe5 of the connected device; used only to fetch the write characteristic.
     */
    BluetoothGattService bluetoothGattService;

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.tv_hiit)
    TextView tvHiit;
    @BindView(R.id.tv_miit)
    TextView tvMiit;
    @BindView(R.id.tv_tabata)
    TextView tvTabata;
    @BindView(R.id.tv_wrc)
    TextView tvWrc;
    @BindView(R.id.tv_fgb1)
    TextView tvFgb1;
    @BindView(R.id.tv_fgb2)
    TextView tvFgb2;
    @BindView(R.id.tv_mma1)
    TextView tvMma1;
    @BindView(R.id.tv_mma2)
    TextView tvMma2;
    @BindView(R.id.ly_zhengjishi)
    LinearLayout lyZhengjishi;
    @BindView(R.id.ly_daojishi)
    LinearLayout lyDaojishi;
    @BindView(R.id.ly_miaobiao)
    LinearLayout lyMiaobiao;
    @BindView(R.id.ly_shengyin)
    LinearLayout lyShengyin;
    @BindView(R.id.ly_liangdu)
    LinearLayout lyLiangdu;
    @BindView(R.id.ly_shijian)
    LinearLayout lyShijian;

    /**
     * Created in initView; its getBleSetting result comes back through getBleSettingSuccess.
     */
    TimerPresenter presenter;


    @Override
    public int layoutId() {
        return R.layout.activity_commen_timer;
    }

    @Override
    public void initView() {
        // initData dereferences presenter, so it relies on this running first.
        presenter = new TimerPresenter(this, this);
    }

    @Override
    public void initData() {
        // Nothing Bluetooth-related starts until this result arrives in getBleSettingSuccess.
        presenter.getBleSetting();
    }

    /**
     * If Bluetooth is off, enable() only requests it and no scan starts in this call. A later tap
     * on the connection-state view starts the scan. If Bluetooth is already on, the scan starts at
     * once. Without an adapter, only a toast is shown and adapter stays null.
     */
    private void connectManager() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                adapter.enable();
                adapter.cancelDiscovery();
            } else {
                adapter.startLeScan(leScanCallback);
            }
        } else {
            MyToastUtil.showToastWithLocate2(this,getString(R.string.buzhichilanya));
        }
    }

    /**
     * Next mute level to send. It starts at 1 and is cycled in the ly_shengyin case.
     */
    int noice = 1;

    @OnClick({R.id.tv_hiit, R.id.tv_miit, R.id.tv_tabata, R.id.tv_mma1, R.id.tv_mma2, R.id.tv_fgb1,
            R.id.tv_fgb2, R.id.tv_wrc, R.id.ly_zhengjishi, R.id.ly_daojishi, R.id.ly_miaobiao, R.id.ly_shengyin, R.id.ly_liangdu, R.id.ly_shijian, R.id.img_toback, R.id.tv_connectstate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hiit:
                intentMethod("Mode:0","HIIT");
                break;
            case R.id.tv_miit:
                intentMethod("Mode:1","MIIT");
                break;
            case R.id.tv_tabata:
                intentMethod("Mode:2","TABATA");
                break;
            case R.id.tv_mma1:
                intentMethod("Mode:3","BOXING");
                break;
            case R.id.tv_mma2:
                intentMethod("Mode:4","EMOM");
                break;
            case R.id.tv_fgb1:
                intentMethod("Mode:5","FGB");
                break;
            case R.id.tv_fgb2:
                intentMethod("Mode:6","RELAX");
                break;
            case R.id.tv_wrc:
                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(this, WrcModeActivity.class);
                    intent.putExtra("kind", 1);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_zhengjishi:
                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(this, UpTimeActivity.class);
                    intent.putExtra("kind", 1);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_daojishi:
                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(this, DownTimeActivity.class);
                    intent.putExtra("kind", 1);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_miaobiao:
                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(this, StopWatchActivity.class);
                    intent.putExtra("kind", 1);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_shengyin:
                if (isconnected) {
                    // Trace: clicks send Mute:1, Mute:2, Mute:3, and noice becomes 4. The next
                    // click resets it to 0 and sends Mute:0, so the sequence is 1,2,3,0,1,2,3,0
                    // and so on.
                    if (noice > 3) {
                        noice = 0;
                    }
                    TimerUtil.sendData("Mute:" + noice);
                    noice++;
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_liangdu:
                if (isconnected) {
                    // bright is declared further down with value 1. Clicks send Bright:1, 2, 3,
                    // and then 4 resets to 1, so the levels repeat 1,2,3.
                    if (bright > 3) {
                        bright = 1;
                    }
                    TimerUtil.sendData("Bright:" + bright);
                    bright++;
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_shijian:
                if (isconnected) {
                    // Mode:9 is sent before the dialog opens. Each onChange then sends the values
                    // as given, with no zero padding: 9, 5, 0 gives Time:9:5:0.
                    TimerUtil.sendData("Mode:9");
                    Dialog_1224 dialog_1224 = new Dialog_1224(this);
                    dialog_1224.showDialog();
                    dialog_1224.ChooseListern(new Dialog_1224.ChooseListern() {
                        @Override
                        public void onChange(int hour, int min, int sec) {
                            TimerUtil.sendData("Time:" + hour + ":" + min + ":" + sec);
                        }
                    });
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.img_toback:
                finish();
                break;
            // Tapping this view restarts the scan. The handler disables it while connected, so it
            // responds only after a disconnect or before the first connection.
            case R.id.tv_connectstate:
                tvConnectstate.setText(getResources().getString(R.string.zhengzailianjiezhong));
                // adapter stays null when Bluetooth is unsupported or permission was refused
                if (adapter != null) {
                    // The dropped connection is closed, so the next match opens the only one.
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.close();
                        mBluetoothGatt = null;
                    }
                    adapter.startLeScan(leScanCallback);
                }
                break;
        }
    }

    /**
     * Shared by the seven mode buttons: mode is the command text, name is the label, and kind 1 is
     * passed as the other screens receive it.
     */
    private void intentMethod(String mode, String name) {
        if(isconnected){
            Intent intent = new Intent();
            intent.setClass(this, SingleModeActivity.class);
            intent.putExtra("type", mode);
            intent.putExtra("name", name);
            intent.putExtra("kind", 1);
            startActivity(intent);
        }else {
            MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
        }
    }

    // 200: services discovered, 2000: disconnected
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Runs on the main thread where the handler was created, so views and isconnected
            // change here and not in the GATT callbacks.
            if (message.what == 200) {
                tvConnectstate.setEnabled(false);
                isconnected = true;
                tvConnectstate.setText(getString(R.string.shebeiyilianjie));
            } else if (message.what == 2000) {
                tvConnectstate.setEnabled(true);
                isconnected = false;
                tvConnectstate.setText(getString(R.string.dianjichonglian));
            }
            // Returning false lets Handler go on to its own handleMessage, which by default does
            // nothing.
            return false;
        }
    });
    /**
     * Results are moved to the UI thread so the mBluetoothGatt check and its assignment happen on
     * one thread. A device reported many times therefore triggers only one connectGatt.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices with no advertised name are skipped, since getName can be null.
                    if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                        for (int j = 0; j < list.size(); j++) {
                            // Matching is by substring: fragment "ab" matches a device named
                            // "xab1". Once connectGatt sets mBluetoothGatt, the remaining
                            // fragments and any later results are ignored.
                            if (mBluetoothGatt == null && bluetoothDevice.getName().contains(list.get(j))) {
                                Log.e("asd", bluetoothDevice.getAddress());
                                // The scan is stopped before connecting and is not restarted
                                // unless the connection-state view is tapped.
                                adapter.stopLeScan(leScanCallback);

                                // autoConnect is false, so this is a single direct attempt. The
                                // returned object is stored at once, so mBluetoothGatt is non-null
                                // before the link is up.
                                mBluetoothGatt = bluetoothDevice.connectGatt(CommenTimerActivity.this,
                                        false, new BluetoothGattCallback() {

                                            @Override
                                            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                                super.onConnectionStateChange(gatt, status, newState);
                                                if (newState == BluetoothProfile.STATE_CONNECTED) {
                                                    Log.e("asd", "已连接，开始扫描服务");
                                                    mBluetoothGatt = gatt;
                                                    // getService returns results only after discovery,
                                                    // whose outcome arrives in onServicesDiscovered.
                                                    mBluetoothGatt.discoverServices();
                                                }
                                                // A disconnect only updates the UI. It does not
                                                // close or clear mBluetoothGatt; the
                                                // connection-state click does that before
                                                // rescanning.
                                                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                                    Log.e("asd", "连接断开");
                                                    Message message = new Message();
                                                    message.what = 2000;
                                                    handler.sendMessage(message);
                                                }
                                            }

                                            @Override
                                            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                                super.onServicesDiscovered(gatt, status);
                                                // On failure, or without the timer's service, nothing
                                                // is posted, so isconnected stays false and the status
                                                // text is not updated.
                                                if (status == BluetoothGatt.GATT_SUCCESS && gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb")) != null) {
                                                    Log.e("asd", "已发现服务");
                                                    Message message = new Message();
                                                    message.what = 200;
                                                    handler.sendMessage(message);
                                                    // Commands go to the ffe9 characteristic of this
                                                    // service.
                                                    bluetoothGattService = gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"));
                                                    characteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"));
                                                } else {
                                                    Log.e("asd", "onServicesDiscovered fail-->" + status);
                                                }
                                            }

                                            @Override
                                            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                                super.onCharacteristicRead(gatt, characteristic, status);
                                            }

                                            @Override
                                            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                                super.onCharacteristicWrite(gatt, characteristic, status);
                                                // The write result is only logged; nothing is
                                                // retried or shown to the user.
                                                if (status == BluetoothGatt.GATT_SUCCESS) {
                                                    Log.e("asd", "发送成功");

                                                } else {
                                                    Log.e("asd", "发送失败");
                                                }
                                            }

                                            @Override
                                            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                                super.onCharacteristicChanged(gatt, characteristic);
                                            }

                                            @Override
                                            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                                super.onDescriptorWrite(gatt, descriptor, status);
                                            }
                                        });

                            }
                        }

                    }
                }
            });


        }
    };
    /**
     * Only fine location is requested, which Android requires before LE scan results are delivered
     * on many versions.
     */
    private String[] permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * connectManager runs only when every requested permission is granted. A partial grant shows a
     * toast and does not scan. When quick is true, the user is sent to the permission settings
     * screen.
     */
    private void checkPermission() {
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {

                             @Override
                             public void hasPermission(List<String> granted, boolean isAll) {
                                 if (isAll) {
                                     Log.e("asd", "已经获取蓝牙权限");
                                     connectManager();
                                 } else {
                                     ToastUtil.showToast(CommenTimerActivity.this, getString(R.string.manager_weizhengchangshouyu));
                                 }

                             }

                             @Override
                             public void noPermission(List<String> denied, boolean quick) {

                                 if (quick) {
                                     ToastUtil.showToast(CommenTimerActivity.this, getString(R.string.manager_shoudongshouyu));
                                     XXPermissions.gotoPermissionSettings(CommenTimerActivity.this);
                                 } else {
                                     ToastUtil.showToast(CommenTimerActivity.this, getString(R.string.manager_huoqushibai));
                                 }
                             }
                         }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Next brightness level to send; it is cycled in the ly_liangdu case.
     */
    int bright = 1;

    @Override
    public void getBleSettingSuccess(BleResponseBean data) {
        list.addAll(data.getData());
        if (XXPermissions.isHasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.e("asd", "已经获取蓝牙权限");
            connectManager();
        } else {
            checkPermission();
        }
    }


}
