/*
 * Declares the Retrofit endpoints for the version service and update checks, the sign endpoints
 * and the default menu. Each method posts a HashMap as form-url-encoded fields and returns an
 * RxJava Observable of a typed BaseResponse.
 */
package com.lanviza.www.mvp.model.api;

import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.entity.ServiceEntity;
import com.lanviza.www.mvp.entity.SignEntity;
import com.lanviza.www.mvp.entity.SignTodayEntity;
import com.lanviza.www.mvp.entity.UpdateEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionSignApiService {
    // 版本检查接口
    @FormUrlEncoded
    @POST("/wuyao/version/service")
    Observable<BaseResponse<ServiceEntity>> getServiceInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/version/update")
    Observable<BaseResponse<UpdateEntity>> checkUpdate(@FieldMap HashMap<String, Object> params);
    // 签到相关接口
    @FormUrlEncoded
    @POST("/wuyao/sign/is-sign")
    io.reactivex.Observable<BaseResponse<SignEntity>> getSignStatus(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/sign/sign-today")
    io.reactivex.Observable<BaseResponse<SignTodayEntity>> signToday(@FieldMap HashMap<String, Object> params);
    /**
     * Returns List<ChannelEntity>, the same item type as MainApiService.getAllMenus, so one menu
     * model serves both lists.
     */
    @FormUrlEncoded
    @POST("/wuyao/menu/default-menu")
    io.reactivex.Observable<BaseResponse<List<ChannelEntity>>> getDefaultMenus(@FieldMap HashMap<String, Object> params);
}
