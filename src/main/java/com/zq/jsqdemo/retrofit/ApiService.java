package com.zq.jsqdemo.retrofit;

import com.zq.jsqdemo.page.customize.bean.ActionListBean;
import com.zq.jsqdemo.page.customize.bean.ApparatusListBean;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.jsqdemo.page.customize.bean.SaveRecordResponseBean;
import com.zq.jsqdemo.page.login.bean.LoginRequestBean;
import com.zq.jsqdemo.page.login.bean.LoginResponseBean;
import com.zq.jsqdemo.page.login.bean.MsmResponseBean;
import com.zq.jsqdemo.page.main.bean.DeleteTrainResponseBena;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;
import com.zq.jsqdemo.page.timer.bean.BleResponseBean;
import com.zq.jsqdemo.page.train.bean.TrainDetailBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's calls. Every reply is the envelope {code, msg, subCode, subMsg, data}; 200 = success.
 * RetrofitApiManager adds the stored token as the "token" header to each call.
 */
public interface ApiService {
    @GET("api/mail/code")
    Observable<MsmResponseBean> getMailCode(@Query("email") String email);

    /** An empty token logs in by mail + code; a stored token is checked by the server. */
    @POST("api/login")
    Observable<LoginResponseBean> login(@Body LoginRequestBean bean, @Query("token") String token);

    @GET("api/train/mine")
    Observable<GetMyTrainListBean> getmytrainlist();

    @POST("api/train/delete")
    Observable<DeleteTrainResponseBena> delete(@Query("id") Integer train_id);

    @POST("api/train/save")
    Observable<SaveRecordResponseBean> saveRecord(@Body CustomizeTrainRequestBean bean);

    @GET("api/train/detail")
    Observable<TrainDetailBean> getTrainDetail(@Query("id") int id, @Query("type") int type);

    @GET("api/action/list")
    Observable<ActionListBean> getActionList();

    @GET("api/apparatus/list")
    Observable<ApparatusListBean> getApparatusList();

    @GET("api/ble/setting")
    Observable<BleResponseBean> getBleSetting();
}
