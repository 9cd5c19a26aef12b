/*
 * Callback through which CustomizePresenter hands a successful save result to its screen.
 */
package com.zq.jsqdemo.page.customize.view;

import com.zq.jsqdemo.page.customize.bean.SaveRecordResponseBean;

public interface CustomizeView {
    interface Save {
        void saveRecordSuccess(SaveRecordResponseBean bean);
    }
}
