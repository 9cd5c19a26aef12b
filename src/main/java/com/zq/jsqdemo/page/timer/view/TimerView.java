/*
 * Receives the Bluetooth setting reply once TimerPresenter accepts it.
 */
package com.zq.jsqdemo.page.timer.view;

import com.zq.jsqdemo.page.timer.bean.BleResponseBean;

public interface TimerView {
    void getBleSettingSuccess(BleResponseBean bean);
}
