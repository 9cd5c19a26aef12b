/*
 * Writes text commands over Bluetooth LE to a timer, using the GATT connection and write
 * characteristic held in static fields of one of two timer screens.
 */
package com.zq.jsqdemo.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.zq.jsqdemo.page.timer.BusinessTimerActivity;
import com.zq.jsqdemo.page.timer.CommenTimerActivity;

/**
 * 向计时器写指令：sendData 写到普通计时器（CommenTimerActivity 的连接），
 * sendData2 写到商用计时器（BusinessTimerActivity 的连接）。未连接时不发送。
 */
public class TimerUtil {
    public static void sendData(String data) {
        write(CommenTimerActivity.mBluetoothGatt, CommenTimerActivity.characteristicWrite, data);
    }

    public static void sendData2(String data) {
        write(BusinessTimerActivity.mBluetoothGatt, BusinessTimerActivity.characteristicWrite, data);
    }

    private static void write(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String data) {
        // Silently does nothing while that screen has no connection or characteristic.
        if (gatt == null || characteristic == null || data == null) {
            return;
        }
        // Sent as the string's bytes in the platform default charset.
        characteristic.setValue(data.getBytes());
        gatt.writeCharacteristic(characteristic);
    }
}
