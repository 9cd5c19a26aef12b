package com.zq.jsqdemo.generated.callback;

/**
 * Click listener for the lambda expressions of the layouts, e.g. android:onClick="@{() -> viewmodel.toBack()}".
 * Each instance carries the source id of one expression; the binding switches on it in
 * _internalCallbackOnClick.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on, so an expression like (view) -> viewmodel.sendMsm(view)
        // receives it.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
