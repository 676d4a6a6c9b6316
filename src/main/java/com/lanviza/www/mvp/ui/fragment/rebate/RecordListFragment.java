/*
 * Shows one category's rebate applications as a pull-to-refresh, load-more list. A user can open a
 * detail screen, view and copy a rebate code, or revoke an application. initData reads the
 * category id from the arguments, sets up the recycler view and adapter, then registers the
 * refresh, load-more, row and row-child listeners. Refresh and load-more call loadRecordList, and
 * the presenter answers through showRebateRecords. Revoke calls deleteRebateRecord with the row's
 * rebate and category ids, and an EventBusEntity of type 0 reloads the list through autoRefresh.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.DialogBuilder;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.MaterialDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.ClipboardUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.component.rebate.DaggerRecordListComponent;
import com.lanviza.www.mvp.contract.RebateRecordContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.RebateApplyEntity;
import com.lanviza.www.mvp.presenter.rebate.RecordListPresenter;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;
import com.lanviza.www.mvp.ui.adapter.RebateRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordListFragment extends BaseFragment<RecordListPresenter> implements RebateRecordContract.RebateRecordView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;

    private RebateRecordListAdapter adapter;

    /**
     * Starts empty and is handed to the adapter in initData as its initial data.
     */
    private List<RebateApplyEntity> rebateList  = new ArrayList<>();

    private String gameCategoryId;

    private void openRebateDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the adapter field; the listener's adapter parameter is not used.
        RebateApplyEntity entity = this.adapter.getItem(position);

        Intent intent=new Intent();
        intent.putExtra("game_category_id",entity.game_category_id);
        intent.putExtra("game_category",entity.game_category);
        // Unlike the game list, which always sends 0, the type extra here is the entry's status.
        intent.putExtra("type", entity.status);
        intent.putExtra("rebate_id",entity.rebate_id);
        intent.setClass(mActivity, RebateDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Static and ignores the view; it only closes the dialog it is given.
     */
    private static void dismissDialog(MaterialDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Copies rebate_code to the clipboard and shows a message. The dialog parameter is unused, so
     * the dialog stays open after copying.
     */
    private void copyRebateCode(RebateApplyEntity entity, MaterialDialog dialog, View view) {
        ClipboardUtils.copyText(mActivity, entity.rebate_code);
        showMessage("礼包码复制成功");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadRecordList(gameCategoryId, true);
    }

    public static RecordListFragment newInstance(String categoryId) {
        RecordListFragment fragment = new RecordListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("game_category_id", categoryId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Dispatches on the id of the tapped child view. rebate_code opens a centred dialog that shows
     * the code with copy and close buttons, and txt_rovoke asks the presenter to revoke the entry;
     * any other child id does nothing. The entity is looked up before the check, so it is read
     * even when neither branch runs.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RebateApplyEntity entity = this.adapter.getItem(position);
        if (view.getId() == R.id.rebate_code) {
            new DialogBuilder.Builder<>(getActivity())
                    .setLayout(R.layout.dialog_rebate_gift)
                    .contentGravity(MaterialDialog.Gravity.CENTER)
                    .setText(R.id.txt_code, "兑换码：" + entity.rebate_code)
                    .setClickListener(R.id.txt_copy, (dialog, view1) -> copyRebateCode(entity,dialog,view1))
                    .setClickListener(R.id.close, (dialog, view2) -> dismissDialog(dialog, view2))
                    .show();
        } else if (view.getId() == R.id.txt_rovoke) {
            //撤销
            mPresenter.deleteRebateRecord(entity.rebate_id, entity.game_category_id);
        }
    }

    private void initListeners() {
        //第一次进入触发自动刷新
        this.refreshLayout.autoRefresh();
        this.refreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefresh(refreshlayout);
        });

        this.adapter.setOnLoadMoreListener(() -> {
            RecordListFragment.this.loadMore();
        }, this.mainRecyclerview);

        // Child-view clicks go to onItemChildClick, while whole-row clicks go to openRebateDetail.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordListFragment.this.onItemChildClick(adapter, view, position);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecordListFragment.this.openRebateDetail(adapter, view, position);
        });
    }

    private void loadMore() {
        mPresenter.loadRecordList(gameCategoryId, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_record_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This component's builder names its setters appComponent and view; it injects mPresenter,
        // which every listener here calls.
        DaggerRecordListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameCategoryId = getArguments().getString("game_category_id");
        }

        RecyclerHelper.getInstance().initRecyclerView(mainRecyclerview, mActivity);

        // The adapter is created after the recycler view is prepared and before initListeners,
        // which registers listeners on it.
        adapter = new RebateRecordListAdapter(rebateList,mActivity);
        mainRecyclerview.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRebateRecords(List<RebateApplyEntity> list, boolean refresh) {
        RecyclerHelper.getInstance().setData(refreshLayout, adapter, list, refresh);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Type 0 triggers the same reload path as the first load, and the tab host switches to this
     * page on the same event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        if (event.getType() == 0) {
            refreshLayout.autoRefresh();
        }
    }

}
