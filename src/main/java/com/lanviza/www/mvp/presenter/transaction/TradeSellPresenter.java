/*
 * Publishes new trades, edits existing ones and loads the data the trade form needs: child
 * accounts, the trade being edited, bargain options and the minimum price. Every call runs on the
 * io scheduler, is bound to the view, and is handled by an ErrorHandleSubscriber using the
 * injected errorHandler, so that field must be set first. publishTrade and editTrade flatten a
 * parameter map and image files into multipart parts before handing them to the model. Most
 * handlers act only on a response code of 1.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.PermissionUtil;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.lanviza.www.mvp.entity.BargingEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChildreAccountEntity;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MinMoneyEntity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 交易下单
 * 1.下单
 * 2.编辑
 */
public class TradeSellPresenter extends BasePresenter<ChildAccountContract.ChildAccountModel, ChildAccountContract.ChildAccountView> {

    /**
     * Package-private and unset after construction; they are filled in from the same package and
     * cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;


    public TradeSellPresenter(ChildAccountContract.ChildAccountModel model, ChildAccountContract.ChildAccountView rootView) {
        super(model, rootView);
    }

    /**
     * Retries with a delay, then shows the child accounts only when the code is 1; other codes are
     * ignored silently.
     */
    public void loadChildAccounts(String gameId) {
        mModel.loadChildAccounts(gameId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<List<ChildreAccountEntity>>) o);
                    }

                    public void handleResponse(BaseResponse<List<ChildreAccountEntity>> result) {
                        if (result.code == 1) {
                            mRootView.showChildAccounts(result.data);
                        }
                    }
                });
    }

    /**
     * Builds one multipart form from the text fields and image files and sends it in a single
     * upload call.
     */
    public void publishTrade(String gameId,
                             String serverName,
                             String childrenAccountId,
                             String title,
                             String money,
                             String desc,
                             String secondaryPassword,
                             int isBargaining,
                             File[] images
    ) {
        // Starts from the shared common parameters, so the trade fields are added to them; a key
        // already present there would be overwritten by the put.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("server_name", serverName);
        params.put("children_account_id", childrenAccountId);
        params.put("title", title);
        params.put("money", money);
        params.put("desc", desc);
        // The password is only sent when it is neither null nor empty; otherwise the key is left
        // out entirely.
        if (!TextUtils.isEmpty(secondaryPassword)) {
            params.put("secondary_password", secondaryPassword);
        }
        // Stored as an Integer, so it is sent as its decimal text, for example 1 becomes "1".
        params.put("is_bargaining", isBargaining);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // HashMap iteration sets the part order. toString is called on every value, so each
        // parameter, including title or desc, must be non-null.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // Each file becomes its own part under the same repeated field name. An empty array sends
        // no image parts, while a null array throws before any request is made.
        for (int i = 0; i < images.length; i++) {
            File file = images[i];
            // The body is backed by the file itself, so the file is read when the request is
            // written, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("tradeimg[]", file.getName(), requestBody);
        }
        // Only the parts are kept; the model receives the parts themselves instead of the built
        // body.
        List<MultipartBody.Part> parts = builder.build().parts();
        // A retry count of 0 means a failed publish is not sent again, unlike editTrade, which
        // retries up to three times.
        mModel.uploadTradeImages(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        // The server message is shown for every response, and onPublishSuccess is
                        // added only for code 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.onPublishSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the shared references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads the trade's current values to fill the edit form; on a non-success code the server
     * message is shown instead.
     */
    public void loadTradeForEdit(String tradeId) {
        mModel.loadTradeEdit(tradeId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<EditTradeEntity>) o);
                    }

                    public void handleResponse(BaseResponse<EditTradeEntity> response) {
                        if (response.code == 1) {
                            mRootView.showTradeEdit(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Lint's unused-result warning is suppressed for this method.
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // Requests storage-read, camera and storage-write permissions through the view's
        // RxPermissions. The loading indicator is turned on when they are granted, and off on
        // denial or never-ask-again.
        PermissionUtil.request(new PermissionUtil.PermissionCallback() {
                                   @Override
                                   public void onGranted() {
                                       mRootView.showLoading(true);

                                   }

                                   @Override
                                   public void onDenied(List<String> permissions) {
                                       mRootView.showLoading(false);
                                   }

                                   @Override
                                   public void onNeverAskAgain(List<String> permissions) {
                                       mRootView.showLoading(false);
                                   }
                               }, mRootView.getRxPermissions(), errorHandler,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Same form as publishTrade plus trade_id and the kept old image names, sent through
     * submitTradeEdit.
     */
    public void editTrade(String tradeId,
                          String gameId,
                          String serverName,
                          String childrenAccountId,
                          String title,
                          String money,
                          String desc,
                          String secondaryPassword,
                          int isBargaining,
                          File[] images,
                          String[] oldImages) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("server_name", serverName);
        params.put("children_account_id", childrenAccountId);
        params.put("title", title);
        params.put("money", money);
        params.put("desc", desc);
        if (!TextUtils.isEmpty(secondaryPassword)) {
            params.put("secondary_password", secondaryPassword);
        }
        params.put("is_bargaining", isBargaining);
        params.put("trade_id", tradeId);
        // oldImages must not be null, since a null value would reach toString below. An empty
        // array adds no old_image[] parts.
        params.put("old_image[]", oldImages);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Array values are split into repeated parts and null elements are skipped. For
            // example, {"a.jpg", null, "b.jpg"} gives two old_image[] parts.
            if (entry.getValue() instanceof String[]) {
                // array values are sent as one part per element
                for (String value : (String[]) entry.getValue()) {
                    if (value != null) {
                        builder.addFormDataPart(entry.getKey(), value);
                    }
                }
            } else {
                builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }
        for (int i = 0; i < images.length; i++) {
            File file = images[i];
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("tradeimg[]", file.getName(), requestBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // Unlike publishing, a failed edit is retried up to three times with a delay, which can
        // send the same edit again.
        mModel.submitTradeEdit(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.onPublishSuccess();
                        }
                    }
                });

    }

    /**
     * Shows the bargain options only for code 1; any other code leaves the view unchanged.
     */
    public void loadBargainList() {
        mModel.loadBargings().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<List<BargingEntity>>) o);
                    }

                    public void handleResponse(BaseResponse<List<BargingEntity>> response) {
                        if (response.code == 1) {
                            mRootView.showBargings(response.data);
                        }
                    }
                });
    }

    /**
     * Loads the minimum price for the form and passes it to the view only for code 1.
     */
    public void loadMinMoney() {
        mModel.loadMinMoney().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<MinMoneyEntity>) o);
                    }

                    public void handleResponse(BaseResponse<MinMoneyEntity> response) {
                        if (response.code == 1) {
                            mRootView.showMinMoney(response.data);
                        }
                    }
                });

    }


}
