/*
 * Declares the Retrofit endpoints for trade listings, orders and bargaining, each method mapping
 * to one POST path. Most send a HashMap as form-url-encoded fields, while sellTrade and
 * updateTrade send a caller-built list of multipart parts. Results arrive as RxJava Observables of
 * BaseResponse, typed where the method names a payload.
 */
package com.lanviza.www.mvp.model.api;

import com.lanviza.www.mvp.entity.AccountVerifyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CreateOrderEntity;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MinMoneyEntity;
import com.lanviza.www.mvp.entity.MyOrderEntity;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.TradeResultEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TradeApiService {
    // 交易相关接口
    @FormUrlEncoded
    @POST("/wuyao/trade/min-money")
    Observable<BaseResponse<MinMoneyEntity>> getMinMoney(@FieldMap HashMap<String, Object> params);

    /**
     * Each MultipartBody.Part in the list is added to the body in list order, carrying its own
     * name and headers. The caller must therefore build every part itself, and updateTrade takes
     * the same shape.
     */
    @Multipart
    @POST("/wuyao/trade/sell")
    io.reactivex.Observable<BaseResponse> sellTrade(@Part List<MultipartBody.Part> params);


    @FormUrlEncoded
    @POST("/wuyao/trade/my-order")
    io.reactivex.Observable<BaseResponse<List<MyOrderEntity>>> getMyOrders(@FieldMap HashMap<String, Object> params);


    @Multipart
    @POST("/wuyao/trade/up-trade")
    io.reactivex.Observable<BaseResponse> updateTrade(@Part List<MultipartBody.Part> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/my-release")
    io.reactivex.Observable<BaseResponse<List<MyReleaseEntity>>> getMyReleases(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/trade/offline-trade")
    io.reactivex.Observable<BaseResponse<TradeResultEntity>> offlineTrade(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/account-verify")
    io.reactivex.Observable<BaseResponse<AccountVerifyEntity>> verifyAccount(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/sms/send-safe")
    io.reactivex.Observable<BaseResponse> sendSafeSms(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/create-order")
    io.reactivex.Observable<BaseResponse<CreateOrderEntity>> createOrder(@FieldMap HashMap<String, Object> params);
    /**
     * Both bargaining calls post to /wuyao/interact paths rather than /wuyao/trade, and neither
     * declares a typed payload.
     */
    @FormUrlEncoded
    @POST("/wuyao/interact/seller-bargaining")
    io.reactivex.Observable<BaseResponse> sellerBargain(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/interact/buyer-bargaining")
    io.reactivex.Observable<BaseResponse> buyerBargain(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/del-trade")
    io.reactivex.Observable<BaseResponse> deleteTrade(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/edit-trade")
    io.reactivex.Observable<BaseResponse<EditTradeEntity>> editTrade(@FieldMap HashMap<String, Object> params);
}
