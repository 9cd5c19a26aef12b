/*
 * Callback contract for a screen that shows the training-plan list and reacts when a plan is
 * deleted.
 */
package com.zq.jsqdemo.page.main.view;

import com.zq.jsqdemo.page.main.bean.DeleteTrainResponseBena;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;

public interface MainView {
    void getMyTrainListSuccess(GetMyTrainListBean bean);

    void deleteTrainSuccess(DeleteTrainResponseBena bena);

}
