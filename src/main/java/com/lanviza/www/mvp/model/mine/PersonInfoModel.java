/*
 * Handles the user profile with two requests: getUserInfo sends the common parameters to
 * MainApiService.getUserInfo, and uploadAvatar sends a multipart map to uploadHead. For the
 * upload, five values are read from the common parameter map, each one is wrapped as a text/plain
 * body by createTextBody, and the image is added as a file part. The upload therefore carries
 * those five common fields alongside the image.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.AvatarContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonInfoModel extends BaseModel implements AvatarContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PersonInfoModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> uploadAvatar(File file) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        Map<String, RequestBody> mMap = new HashMap<>();
        // Only these five keys are copied, so any other entry in the common map is not sent. Each
        // cast throws ClassCastException if the stored value is not a String, and a missing key
        // yields null.
        String playerId = (String) params.get("player_id");
        String client = (String) params.get("client");
        String channelId = (String) params.get("channel_id");
        String promotion = (String) params.get("promotion");
        String deviceId = (String) params.get("device_id");
        mMap.put("player_id", createTextBody(playerId));
        mMap.put("client", createTextBody(client));
        mMap.put("channel_id", createTextBody(channelId));
        mMap.put("promotion", createTextBody(promotion));
        mMap.put("device_id", createTextBody(deviceId));
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part key carries the file name so the body is sent as a file part
        mMap.put("headimgurl"+"\";filename=\"" + file.getName(), fileBody);
        return repositoryManager.obtainService(MainApiService.class).uploadHead(mMap);
    }

    /**
     * Wraps a string as a text/plain body so that it goes out as a plain form field in the
     * multipart map.
     */
    public static RequestBody createTextBody(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo() {
        return repositoryManager.obtainService(MainApiService.class).getUserInfo(ChannelUtils.buildCommonParams());
    }
}
