/*
 * Screen listing the user's gift packages. Dagger injects a GiftPackagePresenter, which fetches
 * the data and reports back through showGiftPackages. A pull-to-refresh asks the presenter for a
 * reload with true. Scrolling to the end asks for more with false, and that flag returns unchanged
 * to RecyclerHelper.updateList. The copy button on a row puts that package's gift code on the
 * clipboard.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.ClipboardUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.component.mine.DaggerGiftPackageComponent;
import com.lanviza.www.mvp.user.GiftPackageContract;
import com.lanviza.www.mvp.entity.GiftPackageEntity;
import com.lanviza.www.mvp.presenter.mine.GiftPackagePresenter;
import com.lanviza.www.mvp.ui.adapter.GiftPackageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 *  礼包
 */
public class GiftPackageFragment extends BaseFragment<GiftPackagePresenter> implements GiftPackageContract.View2 {
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GiftPackageAdapter adapter;

    public static GiftPackageFragment newInstance() {
        return new GiftPackageFragment();
    }

    /**
     * autoRefresh starts the first load, and the refresh listener routes every refresh to a
     * reload. Load-more is bound to recyclerMessage so the adapter can detect the list's end.
     */
    private void setupListeners() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadGiftPackages(true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadGiftPackages(false);
            }
        },recyclerMessage);

        // Only the copy_code child view is handled; taps on any other child are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.copy_code:
                        // The entity comes from the fragment's adapter field. Its gift_code is
                        // copied, and a toast confirms the copy.
                        GiftPackageEntity giftPackageEntity = (GiftPackageEntity) GiftPackageFragment.this.adapter.getItem(position);
                        ClipboardUtils.copyText(mContext,giftPackageEntity.gift_code);
                        showMessage("礼包码复制成功");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Logs the intent before starting it, so intents sent by the presenter can be traced.
     */
    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        RecyclerHelper.getInstance().setup(recyclerMessage,mContext);
        adapter = new GiftPackageAdapter(mContext);
        recyclerMessage.setAdapter(adapter);
        setupListeners();
    }

    /**
     * Builds the component with this fragment as the view and fills mPresenter, which both the
     * refresh and load-more listeners call.
     */
    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerGiftPackageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Every message is logged and also shown to the user through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showMessage(message);
    }



    /**
     * reload is the flag that loadGiftPackages was called with, so updateList can tell a fresh
     * first page from a further one.
     */
    @Override
    public void showGiftPackages(List<GiftPackageEntity> giftPackages, boolean reload) {
        RecyclerHelper.getInstance().updateList(refreshLayout,adapter,giftPackages,reload);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_package;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
