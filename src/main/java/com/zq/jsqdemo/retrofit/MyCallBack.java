package com.zq.jsqdemo.retrofit;

/**
 * 请求结果：code 200 走 onSuccess，其余 code 走 onFailed
 */
public abstract class MyCallBack<T> {
    public abstract void onSuccess(T bean);

    public abstract void onFailed(int code, String msg);
}
