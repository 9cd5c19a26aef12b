/*
 * Connects over Bluetooth LE to a timer device and then serves as a control panel for it. initView
 * builds the presenter and shows the stored 10-second and 12/24-hour settings, initData asks the
 * presenter for the allowed device names, and getBleSettingSuccess stores them and, once location
 * permission is held, starts a scan. The scan callback opens a GATT connection to the first
 * advertised device whose name contains one of those names, and the GATT callbacks report back
 * through a main-thread handler that sets isconnected and the status label. Most buttons act only
 * while isconnected is true, either sending text commands through TimerUtil or opening a mode
 * screen with kind 2.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_10S;
import com.zq.jsqdemo.dialog.Dialog_1224;
import com.zq.jsqdemo.dialog.Dialog_12H;
import com.zq.jsqdemo.page.timer.bean.BleResponseBean;
import com.zq.jsqdemo.page.timer.presenter.TimerPresenter;
import com.zq.jsqdemo.page.timer.view.TimerView;
import com.zq.jsqdemo.utils.MyToastUtil;
import com.zq.jsqdemo.utils.SharePreferenceUtil;
import com.zq.jsqdemo.utils.TimerUtil;
import com.zq.jsqdemo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BusinessTimerActivity extends BaseActivity implements TimerView {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.ly_zhengjishi)
    LinearLayout lyZhengjishi;
    @BindView(R.id.ly_miaobiao)
    LinearLayout lyMiaobiao;
    @BindView(R.id.ly_daojishi)
    LinearLayout lyDaojishi;
    @BindView(R.id.ly_shijian)
    LinearLayout lyShijian;
    @BindView(R.id.ly_shengyin)
    LinearLayout lyShengyin;
    @BindView(R.id.ly_liangdu)
    LinearLayout lyLiangdu;
    @BindView(R.id.tv_12h)
    TextView tv12h;
    @BindView(R.id.tv_10second)
    TextView tv10second;
    @BindView(R.id.tv_fgb1)
    TextView tvFgb1;
    @BindView(R.id.tv_fgb2)
    TextView tvFgb2;
    @BindView(R.id.tv_tabata)
    TextView tvTabata;
    @BindView(R.id.tv_wrc)
    TextView tvWrc;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.rl_10second)
    RelativeLayout rl10second;
    @BindView(R.id.rl_12h)
    RelativeLayout rl12h;
    /**
     * Static, so it outlives this activity instance; the scan callback opens a connection only
     * while it is null, which is why onDestroy and the reconnect button close it and set it back
     * to null.
     */
    public static BluetoothGatt  mBluetoothGatt = null;

    /**
     * Fine location is the only permission requested here; getBleSettingSuccess and
     * checkPermission both test it before any scan starts.
     */
    private String[] permisssionList = {

            Manifest.permission.ACCESS_FINE_LOCATION,

    };
    @Override
    public int layoutId() {
        return R.layout.activity_business_timer;
    }

    TimerPresenter presenter;

    /**
     * 计时模块初始化了
     */
    @Override
    public void initData() {
        // presenter is assigned only in initView, so this call needs initView to have run first;
        // the answer arrives in getBleSettingSuccess, and no scan starts before it.
        presenter.getBleSetting();
    }

    @Override
    public void initView() {
        presenter = new TimerPresenter(this, this);
        getSp();
    }

    /**
     * 获取sp值做兼容
     */
    private void getSp() {
        // An empty stored value counts as off and 24-hour, and any non-empty value as on and
        // 12-hour; the dialog listeners call this again from onChange so the labels follow the
        // stored state.
        if (TextUtils.isEmpty(SharePreferenceUtil.getTenSecond())) {
            tv10second.setText(getString(R.string.guanbi));
        } else {
            tv10second.setText(getString(R.string.kaiqi));
        }
        if (TextUtils.isEmpty(SharePreferenceUtil.getTwelve())) {
            tv12h.setText(getString(R.string.xiaoshizhi_24));
        } else {
            tv12h.setText(getString(R.string.xiaoshizhi_12));
        }

    }

    BluetoothGattService bluetoothGattService;
    /**
     * Static and assigned in this class only in onServicesDiscovered, from the matched service; it
     * stays null until discovery succeeds with that service present.
     */
    public static BluetoothGattCharacteristic characteristicWrite;
    BluetoothAdapter adapter;
    /**
     * Set true only by handler message 200 and false by 2000; every device-command button and mode
     * screen checks it, while the 10-second and 12/24-hour rows do not.
     */
    private boolean isconnected = false;


    /**
     * 连接蓝牙
     */
    private void connectManager() {
        // Only the branch where the adapter is already on starts a scan; if it is off, it is
        // switched on and discovery is cancelled, and the other place that starts a scan is the
        // reconnect button.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                adapter.enable();
                adapter.cancelDiscovery();
            } else {
                adapter.startLeScan(leScanCallback);
            }
        } else {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.buzhichilanya));
        }


    }

    /**
     * Device-name fragments from the presenter's BLE setting; an advertised name matches when it
     * contains any of them, so while the list is empty no device matches.
     */
    List<String> list = new ArrayList<>();
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // 200 is posted once services are discovered, and 2000 on
            // disconnect. The GATT callbacks run off the main thread, so view changes go through
            // this handler. It was created in a field initializer, so it uses the looper of the
            // thread that built the activity.
            if (message.what == 200) {
                tvConnectstate.setEnabled(false);
                isconnected = true;
                tvConnectstate.setText(getString(R.string.shebeiyilianjie));
            } else if (message.what == 2000) {
                tvConnectstate.setEnabled(true);
                isconnected = false;

                tvConnectstate.setText(getString(R.string.dianjichonglian));
            }
            return false;
        }
    });
    /**
     * Runs for each advertisement; the body is posted to the UI thread so the list check, the
     * mBluetoothGatt test and the connect all happen on one thread, one result at a time.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices with no advertised name are skipped, so a null name never reaches
                    // contains.
                    if (!TextUtils.isEmpty(device.getName())) {
                        for (int i = 0; i < list.size(); i++) {
                            // The null test lets only the first match connect: once connectGatt
                            // returns, mBluetoothGatt is set and later entries and advertisements
                            // are ignored until it is reset. For example, with list [A, B] and
                            // name "AB-1", entry A connects and entry B is skipped.
                            if (mBluetoothGatt == null && device.getName().contains(list.get(i))) {
                                Log.e("asd", device.getAddress());
                                // Scanning stops before connecting and is restarted only from the
                                // reconnect button.
                                adapter.stopLeScan(leScanCallback);
                                // autoConnect is false, so this is a direct connection attempt to
                                // this one device.
                                mBluetoothGatt = device.connectGatt(BusinessTimerActivity.this, false, new BluetoothGattCallback() {
                                    @Override
                                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                        super.onConnectionStateChange(gatt, status, newState);
                                        // 设备连接成功
                                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                                            Log.e("asd", "已连接，开始扫描服务");
                                            //开始扫描服务
                                            mBluetoothGatt = gatt;
                                            // Services can be discovered only once the link is up;
                                            // the write characteristic is taken in
                                            // onServicesDiscovered, not here.
                                            mBluetoothGatt.discoverServices();

                                        }

                                        // 设备连接断开
                                        if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                                            Log.e("asd", "连接断开");

                                            // A drop only posts 2000; the gatt stays open until
                                            // the reconnect button or onDestroy closes it.
                                            Message message = new Message();
                                            message.what = 2000;
                                            handler.sendMessage(message);
                                        }
                                    }

                                    @Override
                                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                        super.onServicesDiscovered(gatt, status);
                                        //STATUS=0，为成功不一定连接成功，
                                        if (status == BluetoothGatt.GATT_SUCCESS && gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb")) != null) {

                                            Log.e("asd", "已发现服务");
                                            Message message = new Message();
                                            message.what = 200;
                                            handler.sendMessage(message);
                                            //获取服务
                                            bluetoothGattService = gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"));
                                            //获取特征
                                            characteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"));

                                        } else {
                                            Log.e("asd", "onServicesDiscovered fail-->" + status);
                                        }
                                    }

                                    @Override
                                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        //读characteristic回调方法
                                        super.onCharacteristicRead(gatt, characteristic, status);
                                    }

                                    @Override
                                    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        //写characteristic回调方法
                                        super.onCharacteristicWrite(gatt, characteristic, status);

                                        // Only logs the outcome; no retry or UI change follows a
                                        // failed write.
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd", "发送成功");
                                        } else {
                                            Log.e("asd", "发送失败");
                                        }
                                    }

                                    @Override
                                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                        //接收Notify回调方法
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing and nulling the static gatt lets a later instance connect again, since the scan
        // callback connects only while it is null.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        if (adapter != null) {
            // Stops a scan that may still be running, so no more advertisements reach this
            // activity's callback.
            adapter.stopLeScan(leScanCallback);

        }
        // Drops pending 200 and 2000 messages so the handler does not touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.img_toback, R.id.ly_zhengjishi, R.id.ly_miaobiao, R.id.ly_daojishi, R.id.ly_shijian, R.id.ly_shengyin, R.id.ly_liangdu, R.id.rl_10second, R.id.rl_12h, R.id.tv_connectstate, R.id.tv_fgb1,
            R.id.tv_fgb2, R.id.tv_tabata, R.id.tv_wrc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_zhengjishi:
                // Opening a mode screen needs a live connection; without one the user gets the
                // connecting toast instead.
                if (isconnected) {


                    Intent intent = new Intent();
                    intent.setClass(BusinessTimerActivity.this, UpTimeActivity.class);
                    // kind 2 is passed to every screen opened from this activity, including
                    // SingleModeActivity via intentMethod.
                    intent.putExtra("kind", 2);
                    startActivity(intent);

                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;
            case R.id.ly_miaobiao:
                if (isconnected) {

                    Intent intent = new Intent();
                    intent.setClass(BusinessTimerActivity.this, StopWatchActivity.class);
                    intent.putExtra("kind", 2);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;
            case R.id.ly_daojishi:


                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(BusinessTimerActivity.this, DownTimeActivity.class);
                    intent.putExtra("kind", 2);

                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;
            case R.id.ly_shijian:

                if (isconnected) {

                    // Mode 0 is sent as soon as the row is tapped, before a time is picked; the
                    // dialog then sends each chosen time as plain decimal numbers without padding,
                    // so 9, 5, 0 gives "Time:9:5:0".
                    TimerUtil.sendData2("Mode:0");
                    Dialog_1224 dialog = new Dialog_1224(this);
                    dialog.showDialog();

                    dialog.ChooseListern(new Dialog_1224.ChooseListern() {
                        @Override
                        public void onChange(int hour, int min, int sec) {

                            TimerUtil.sendData2("Time:" + hour + ":" + min + ":" + sec);
                        }
                    });
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }

                break;
            case R.id.ly_shengyin:

                if (isconnected) {
                    // noice starts at 0 and is reset to 0 once it has passed 1, so successive taps
                    // send 0, 1, 0, 1 and so on.
                    if (noice > 1) {
                        noice = 0;
                    }
                    TimerUtil.sendData2("Mute:" + noice);
                    noice++;

                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;
            case R.id.ly_liangdu:
                if (isconnected) {
                    // Cycles the value sent through 1, 2, 3: bright starts at 1, after 3 is sent
                    // it becomes 4, and the next tap resets it to 1 before sending.
                    if (bright > 3) {
                        bright = 1;
                    }
                    TimerUtil.sendData2("Bright:" + bright);
                    bright++;
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;

            case R.id.rl_10second:
                //10秒提示音
                Dialog_10S dialog_10S = new Dialog_10S(this, tv10second.getText().toString());
                dialog_10S.showDialog();
                dialog_10S.ChooseListern(new Dialog_10S.ChooseListern() {
                    @Override
                    public void onChange() {
                        getSp();
                    }
                });

                break;
            case R.id.rl_12h:
                //12小时和24切换
                Dialog_12H dialog_12H = new Dialog_12H(this, tv12h.getText().toString());
                dialog_12H.showDialog();
                dialog_12H.ChooseListern(new Dialog_12H.ChooseListern() {
                    @Override
                    public void onChange() {
                        getSp();
                    }
                });

                break;
            case R.id.tv_connectstate:
                //重连
                tvConnectstate.setText(getResources().getString(R.string.zhengzailianjiezhong));
                if (adapter != null) {
                    // The dropped connection is closed, so the next match opens the only one.
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.close();
                        mBluetoothGatt = null;
                    }
                    // Restarts scanning; when the adapter is null nothing happens beyond the label
                    // change.
                    adapter.startLeScan(leScanCallback);
                }
                break;
            case R.id.tv_fgb1:
                //FGB1
                intentMethod("Mode:6", "FGB1");
                break;
            case R.id.tv_fgb2:
                //FGB2
                intentMethod("Mode:7", "FGB2");
                break;
            case R.id.tv_tabata:
                //Tabata
                intentMethod("Mode:4", "TABATA");
                break;
            case R.id.tv_wrc:
                if (isconnected) {
                    Intent intent = new Intent();
                    intent.setClass(BusinessTimerActivity.this, WrcModeActivity.class);
                    intent.putExtra("kind", 2);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

                }
                break;

        }
    }

    int noice = 0;
    int bright = 1;

    /**
     * 跳转
     *
     * @param mode
     * @param name
     */
    private void intentMethod(String mode, String name) {
        // Same connection gate as the other buttons; mode and name travel in the extras "type" and
        // "name" beside kind 2.
        if (isconnected) {
            Intent intent = new Intent();
            intent.setClass(this, SingleModeActivity.class);
            intent.putExtra("type", mode);
            intent.putExtra("name", name);
            intent.putExtra("kind", 2);
            startActivity(intent);
        } else {
            MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));

        }
    }

    /**
     * 权限判断方法
     */
    private void checkPermission() {
        // Requests the location permission; only a full grant calls connectManager, and a partial
        // grant only shows a toast.
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {

                            Log.e("asd", "已经获取蓝牙权限");
                            connectManager();

                        } else {
                            ToastUtil.showToast(BusinessTimerActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is true the user is told to grant it by hand and sent to the
                        // permission settings; otherwise only a failure toast is shown.
                        if (quick) {
                            ToastUtil.showToast(BusinessTimerActivity.this, getString(R.string.manager_shoudongshouyu));
                            XXPermissions.gotoPermissionSettings(BusinessTimerActivity.this);
                        } else {
                            ToastUtil.showToast(BusinessTimerActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });
    }


    @Override
    public void getBleSettingSuccess(BleResponseBean bean) {
        // Names are appended, so a second result adds to the list rather than replacing it;
        // duplicates do not matter because matching stops after the first connection.
        list.addAll(bean.getData());
        // With the permission already held it connects directly; otherwise checkPermission
        // requests it and connects from its grant callback.
        if (XXPermissions.isHasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.e("asd", "已经获取蓝牙权限");
            connectManager();
        } else {
            checkPermission();
        }
    }
}
