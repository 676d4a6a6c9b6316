/*
 * Builds the list of downloaded games that are still installed on the device from local download
 * records, with no network call. It reads the finished tasks from the okgo download database,
 * restores them into OkDownload, keeps those whose package is installed, and passes the result to
 * the view on the calling thread.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.annotation.SuppressLint;
import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.user.GameDetailContract;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyGameListPresenter extends BasePresenter<GameDetailContract.Model, GameDetailContract.View> {
    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2     imageLoader;
    Application     application;

    private int pageIndex = 1;

    public MyGameListPresenter(GameDetailContract.Model model,
                               GameDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载已安装的游戏列表
     */
    @SuppressLint("CheckResult")
    public void loadDownloadedGames() {
        // 获取所有下载完成的游戏列表
        List<Progress> finished = DownloadManager.getInstance().getFinished();
        // 恢复下载任务
        OkDownload.restore(finished);
        // 过滤已安装的游戏
        List<GameDetailEntity> list = new ArrayList<>();
        for (Progress progress : finished) {
            // Each finished record must carry a GameDetailEntity in extra1, or the cast fails;
            // that entity's package_name decides the installed check.
            if (DeviceUtils.isAppInstalled(AppContext.getContext(), ((GameDetailEntity) progress.extra1).package_name))
                list.add((GameDetailEntity) progress.extra1);

        }
        // The list is passed even when it is empty, so the view also receives a result when no
        // game qualifies.
        mRootView.showMyGameList(list);
    }

}
