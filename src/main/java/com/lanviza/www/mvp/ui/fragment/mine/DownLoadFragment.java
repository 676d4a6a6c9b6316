/*
 * Shows the game downloads stored in OkGo's download database that have been started and whose
 * game is not yet installed. The visible list is rebuilt by loadDownloadList. It runs once during
 * setup and again on each pull-to-refresh, and an event-bus message of type 12 also triggers a
 * refresh. Tapping a row opens the game's detail screen. A broadcast receiver for package install,
 * remove and replace is registered in initView and unregistered in onDestroy. All downloads are
 * paused when the fragment is hidden or destroyed.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.download.AppInstallReceiver;
import com.lanviza.www.app.widget.decoration.DecorationKey;
import com.lanviza.www.app.widget.decoration.RecyclerDecoration;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.adapter.DownLoadAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadFragment extends BaseFragment implements XExecutor.OnAllTaskEndListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private OkDownload okDownload;
    private DownLoadAdapter adapter;
    private AppInstallReceiver appInstallReceiver;

    /**
     * The item is read from the fragment's adapter field, not from the callback parameter. Each
     * task's progress must carry a GameDetailEntity in extra1, because the game id and category
     * passed to GameDetailActivity come from it.
     */
    private void openGameDetail(BaseQuickAdapter adapter, View view, int position) {
        DownloadTask task = (DownloadTask) this.adapter.getItem(position);
        GameDetailEntity downGame = (GameDetailEntity) task.progress.extra1;

        Intent intent = new Intent();
        intent.putExtra("game_id",downGame.game_id);
        intent.putExtra("category_type",downGame.game_category);
        intent.setClass(mContext, GameDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        loadDownloadList();
    }

    public static DownLoadFragment newInstance() {
        Bundle args = new Bundle();
        DownLoadFragment fragment = new DownLoadFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Each stored Progress must hold a GameDetailEntity in extra1, or reading package_name fails.
     * For example, take three records: one still NONE, one whose package is installed, and one
     * started but not installed. Only the third passes the filter. OkDownload.restore turns it
     * into one DownloadTask, and updateList is called with reload true.
     */
    private void loadDownloadList(){
        List<Progress> progressList = DownloadManager.getInstance().getAll();
        List<Progress> restoreProgressList = new ArrayList<>();
        for (Progress localProgress : progressList){
            GameDetailEntity localGame = (GameDetailEntity) localProgress.extra1;
            // only started downloads whose game is not installed yet
            if (!DeviceUtils.isInstalled(mContext,localGame.package_name) && localProgress.status != Progress.NONE){
                restoreProgressList.add(localProgress);
            }
        }
        List<DownloadTask> taskList = OkDownload.restore(restoreProgressList);
        RecyclerHelper.getInstance().updateList(smartRefreshLayout,adapter,taskList,true);
    }
    /**
     * The list is filled directly before the refresh listener is attached. Later pulls, and the
     * autoRefresh calls from onDataSynEvent, reload it through refreshList.
     */
    private void setupListeners() {
        loadDownloadList();
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> openGameDetail(adapter, view, position));
    }

    /**
     * The adapter must exist before setupListeners, which loads data into it and attaches its
     * click listener. The receiver registered on mContext here is the one onDestroy unregisters.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DecorationKey key = new DecorationKey("itemView");
        new RecyclerDecoration(key).apply(recyclerView);
        adapter = new DownLoadAdapter(this);
        recyclerView.setAdapter(adapter);
        okDownload = OkDownload.getInstance();
        okDownload.addOnAllTaskEndListener(this);
        setupListeners();

        appInstallReceiver = new AppInstallReceiver();
        IntentFilter filter = new IntentFilter();
        // 接收系统安装广播
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // 接收系统卸载广播
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // 接收系统替换刷新
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // 注意这里必须写，否则收不到消息
        filter.addDataScheme("package");
        mContext.registerReceiver(appInstallReceiver, filter);
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_down_load;
    }


    /**
     * Posts an event of type 4. onDataSynEvent in this class reacts only to type 12, so this post
     * does not refresh this fragment.
     */
    public void postRefreshEvent(){
        EventBusManager.getInstance().post(new EventBusEntity(4));
    }

    @Override
    public void onAllTaskEnd() {
    }

    /**
     * Delivered on the main thread because autoRefresh touches the refresh layout. Any type other
     * than 12 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity msg){
        if (msg.getType() == 12){
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Ends the link to OkDownload and the adapter, then pauses every download, so no task keeps
     * running for a destroyed screen. The null check covers the case where initView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        okDownload.removeOnAllTaskEndListener(this);
        adapter.unregisterAll();
        okDownload.pauseAll();
        if(appInstallReceiver != null) {
            mContext.unregisterReceiver(appInstallReceiver);
        }
    }

    /**
     * The adapter null check skips pausing when the view was never set up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden && this.adapter != null){
            okDownload.pauseAll();
        }
    }

    /**
     * Redraws all rows on return, so their display follows whatever changed while the fragment was
     * not in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
