/*
 * Shows one game's welfare page. initData reads the game id and category type that newInstance put
 * into the arguments, shows or hides sections by category, and asks the presenter to load data.
 * The presenter answers through showWelfare, which fills six list adapters and three expandable
 * texts and then ends any pull-to-refresh. Taps on list items open voucher, web, game-detail or
 * image-preview screens. Gift claims and the rebate and my-gift buttons go through an
 * ActionExecutor with a LoginHelper condition, and a claim result comes back through
 * showReceiveResult, which marks the row and shows a code dialog.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.CustomDialog;
import com.lanviza.arms.base.DialogHelper;
import com.lanviza.arms.base.action.Action;
import com.lanviza.arms.base.action.ActionExecutor;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.commonres.utils.ClipboardUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.ExpandableTextView;
import com.lanviza.www.di.home.WelfareComponentImpl;
import com.lanviza.www.mvp.contract.feature.WelfareContract;
import com.lanviza.www.mvp.entity.GameImagesEntity;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;
import com.lanviza.www.mvp.presenter.home.WelfarePresenter;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameVoucherActivity;
import com.lanviza.www.mvp.ui.activity.home.RebateActivity;
import com.lanviza.www.mvp.ui.activity.mine.TreasureChestActivity;
import com.lanviza.www.mvp.ui.adapter.DetailGiftAdapter;
import com.lanviza.www.mvp.ui.adapter.DetailOpenAdapter;
import com.lanviza.www.mvp.ui.adapter.DetailWealFareAdapter;
import com.lanviza.www.mvp.ui.adapter.ExclusiveEventAdapter;
import com.lanviza.www.mvp.ui.adapter.GameLikeAdapter;
import com.lanviza.www.mvp.ui.adapter.ImageGalleryAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * description: 游戏福利tab
 * <p>
 */

public class WelfareFragment extends BaseFragment<WelfarePresenter> implements WelfareContract.WelfareView {
    /**
     * The bound views are assigned by WelfareFragment_ViewBinding from the fragment layout and set
     * back to null when it unbinds, so they are only usable between those two points.
     */
    @BindView(R.id.expand_welfare)
    ExpandableTextView expandWelfare;
    @BindView(R.id.expand_welfare_rebate)
    ExpandableTextView expandRebate;
    @BindView(R.id.recycler_weal_fare)
    RecyclerView recyclerWealFare;
    @BindView(R.id.recycler_activity)
    RecyclerView recyclerActivity;
    @BindView(R.id.recycler_pic)
    RecyclerView recyclerPic;
    @BindView(R.id.expand_game_info)
    ExpandableTextView expandGameInfo;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.recycler_open)
    RecyclerView recyclerOpen;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_weal_fare)
    LinearLayout llWealFare;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    /**
     * Stays null when the fragment has no arguments, and loadWelfare then passes null to the
     * presenter.
     */
    private String gameId;//游戏ID
    /**
     * A value of 1 shows the BT welfare and activity blocks, and 2 shows the discount welfare
     * list. It stays 0 when there are no arguments, which hides all three.
     */
    private int categoryType;//游戏分类类型
    private WealFareEntity welfareEntity;
    private DetailOpenAdapter openAdapter;
    private ImageGalleryAdapter picAdapter;
    private DetailWealFareAdapter welfareAdapter;
    private DetailGiftAdapter giftAdapter;
    private ExclusiveEventAdapter activityAdapter;
    private GameLikeAdapter likeAdapter;
    /**
     * This is the horizontal manager of the screenshot list, and previewImages and
     * updateImageBounds read it to find which rows are laid out and where they are.
     */
    private LinearLayoutManager layoutManager;

    /**
     * initData reads the arguments back under "game_id" and "category_type", so these key strings
     * must stay the same in both places.
     */
    public static WelfareFragment newInstance(String id, int categoryType) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("game_id", id);
        bundle.putInt("category_type", categoryType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects its fields.
        WelfareComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments nothing is read. With arguments but no category key, the type falls
        // back to 1.
        if (getArguments() != null) {
            gameId = getArguments().getString("game_id");
            categoryType = getArguments().getInt("category_type", 1);
        }
        // Type 1 shows the welfare and activity blocks and hides the discount list. Type 2 shows
        // only the list, and any other value hides all three.
        llWealFare.setVisibility(categoryType == 1 ? View.VISIBLE : View.GONE);
        recyclerWealFare.setVisibility(categoryType == 2 ? View.VISIBLE : View.GONE);
        llActivity.setVisibility(categoryType == 1 ? View.VISIBLE : View.GONE);
        // The same load runs again on each pull-to-refresh, through onRefresh.
        loadWelfare();
    }

    /**
     * 领取礼包
     */
    private void receiveGift(int position) {
        // Sends the tapped row's gift_id together with its position. showReceiveResult takes a
        // position and uses it to mark that row.
        mPresenter.receiveReward(giftAdapter.getItem(position).gift_id, position);
    }

    /**
     * 记录从指定位置起各图片在屏幕上的位置，供预览使用
     */
    private void updateImageBounds(int currentPosition, ArrayList<GameImagesEntity> idList) {
        // Entries from currentPosition on get the screen rectangle of their row, or an empty Rect
        // if the row is not laid out. Entries before currentPosition are not touched. For example,
        // with rows 2 to 4 visible, entries 2 to 4 get real bounds, 5 onward get empty rects, and
        // 0 and 1 get none.
        for (int i = currentPosition; i < idList.size(); i++) {
            View view = layoutManager.findViewByPosition(i);
            Rect rect = new Rect();
            if (view != null) {
                // Every laid-out row must contain img_game, because the result is used with no
                // null check.
                ImageView simpleDraweeView = view.findViewById(R.id.img_game);
                simpleDraweeView.getGlobalVisibleRect(rect);
            }
            idList.get(i).setBounds(rect);
        }
    }

    /**
     * 预览大图，传递参数,将所有图片显示出来
     */
    private void previewImages(BaseQuickAdapter adapter, View view, int position) {
        // Each screenshot URL is wrapped at the same index as its adapter row, so the tapped
        // position can serve directly as the preview's current index.
        ArrayList<GameImagesEntity> carList = new ArrayList<>();
        for (String picUrl : picAdapter.getData()) {
            carList.add(new GameImagesEntity(picUrl));
        }
        // Bounds are filled starting from the first visible row, because rows before it are off
        // screen and have no rectangle to record.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        updateImageBounds(firstVisibleItemPosition, carList);
        // Opens the gallery from this fragment at the tapped image, with a numeric page indicator.
        GPreviewBuilder.from(this)
                .setData(carList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        // Calls to this fragment's own startActivity, such as the one in onLikeClick, are logged
        // and then started through ArmsUtils.
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        // Only these two lists have nested scrolling turned off; the other lists keep the default.
        recyclerOpen.setNestedScrollingEnabled(false);
        recyclerActivity.setNestedScrollingEnabled(false);
        // The screenshot list alone scrolls horizontally, and its manager is kept in a field for
        // the preview code.
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Declares that the list's own size does not change with its contents, so data updates
        // need not resize the RecyclerView.
        recyclerPic.setHasFixedSize(true);
        recyclerPic.setLayoutManager(layoutManager);
        picAdapter = new ImageGalleryAdapter(mContext);
        recyclerPic.setAdapter(picAdapter);
        RecyclerHelper.getInstance().initList(recyclerActivity, mContext);
        activityAdapter = new ExclusiveEventAdapter(mContext);
        recyclerActivity.setAdapter(activityAdapter);
        RecyclerHelper.getInstance().initList(recyclerOpen, mContext);
        openAdapter = new DetailOpenAdapter(mContext);
        recyclerOpen.setAdapter(openAdapter);
        RecyclerHelper.getInstance().initList(recyclerGift, mContext);
        giftAdapter = new DetailGiftAdapter(mContext);
        recyclerGift.setAdapter(giftAdapter);
        RecyclerHelper.getInstance().initGrid(recyclerLike, mContext);
        likeAdapter = new GameLikeAdapter(mContext);
        recyclerLike.setAdapter(likeAdapter);
        RecyclerHelper.getInstance().initList(recyclerWealFare, mContext);
        welfareAdapter = new DetailWealFareAdapter(mContext);
        recyclerWealFare.setAdapter(welfareAdapter);
        // Listeners are attached last because initListeners dereferences every adapter created
        // above.
        initListeners();

    }

    /**
     * 复制礼包码
     */
    private void copyGiftCode(ReceiveEntity entity, CustomDialog helper, View v) {
        // Copies the code from the claim result and leaves the dialog open.
        ClipboardUtils.copy(mContext, entity.code);
        showMessage("礼包码复制成功");

    }

    /**
     * Reloads the whole page. showWelfare is the shown place that finishes the refresh indicator.
     */
    private void onRefresh(RefreshLayout l) {
        loadWelfare();
    }

    /**
     * 打开活动
     */
    private void openActivity(BaseQuickAdapter adapter, View view, int position) {
        // Only jump type 2 opens the web page at jump_url; every other type does nothing.
        WealFareEntity.GameActivityBean item = (WealFareEntity.GameActivityBean) activityAdapter.getItem(position);
        Intent intent = new Intent();
        switch (item.jump_type) {
            case 2:
                intent.putExtra("weburl", item.jump_url);
                intent.setClass(mContext, AgentWebActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            default:

                break;
        }
    }

    /**
     * 打开游戏详情
     */
    private void onLikeClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped game's id and category. The intent starts through the startActivity
        // override above, so it is logged.
        Intent intent = new Intent();
        intent.putExtra("game_id", ((WealFareEntity.GameLikeBean) likeAdapter.getItem(position)).game_id);
        intent.putExtra("category_type", ((WealFareEntity.GameLikeBean) likeAdapter.getItem(position)).game_category);
        intent.setClass(mContext, GameDetailActivity.class);
        startActivity(intent);
    }

    private void onWelfareClick(BaseQuickAdapter adapter, View view, int position) {
        WealFareEntity.ZKWelfareBean item = welfareAdapter.getItem(position);
        Intent intent = new Intent();
        // Type 1 opens this game's voucher page, type 2 opens its web link; other types return
        // without starting anything.
        switch (item.jump_type) {
            case 1:
                // Type 1 sends this fragment's gameId, not a value from the tapped item.
                intent.putExtra("game_id", gameId);
                intent.setClass(mContext, GameVoucherActivity.class);
                break;
            case 2:
                intent.putExtra("weburl", item.jump_url);
                intent.setClass(mContext, AgentWebActivity.class);
                break;
            default:
                return;
        }
        ArmsUtils.startActivity(intent);
    }

    private void onGiftChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the receive button claim a gift. The claim runs through ActionExecutor with
        // a LoginHelper condition attached.
        if (view.getId() == R.id.txt_recevie_gift) {
            ActionExecutor.create()
                    .addAction(() -> {
                        receiveGift(position);
                    })
                    .addCondition(new LoginHelper(mContext))
                    .execute();
        }
    }

    private void initListeners() {
        // Each handler forwards to a named method so that the list logic stays outside the
        // lambdas.
        refreshLayout.setOnRefreshListener(l -> {
            onRefresh(l);
        });
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onGiftChildClick(adapter, view, position);
        });
        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            onWelfareClick(adapter, view, position);
        });
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLikeClick(adapter, view, position);
        });
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            openActivity(adapter,view,position);
        });
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            previewImages(adapter, view, position);
        });
    }

    /**
     * 加载游戏福利
     */
    private void loadWelfare() {
        mPresenter.loadWelfare(gameId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {
        LogUtils.log(s);
        ArmsUtils.showMessage(s);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showReceiveResult(ReceiveEntity entity, int position) {
        // Marks the claimed row before building the dialog, which shows the code. Copy and
        // treasure-chest taps leave the dialog open; only the close button dismisses it.
        giftAdapter.markReceived(entity, position);
        new DialogHelper.Builder<>(getActivity())
                .setLayoutId(R.layout.dialog_receive_gift)
                .setPosition(CustomDialog.Position.CENTER)
                .setText(R.id.txt_code, "兑换码：" + entity.code)
                .setOnClickListener(R.id.txt_copy, (helper, v) -> {
                    copyGiftCode(entity, helper, v);
                })
                .setOnClickListener(R.id.txt_gift, new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(CustomDialog helper1, View v) {
                        // This opens the treasure-chest screen directly, with no LoginHelper
                        // condition, unlike the my-gift button in onViewClicked.
                        ArmsUtils.startActivity(TreasureChestActivity.class);
                    }
                })
                .setOnClickListener(R.id.close, new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(CustomDialog helper1, View v) {
                        helper1.dismiss();
                    }
                })
                .show();


    }

    @Override
    public void showWelfare(WealFareEntity welfare) {
        this.welfareEntity = welfare;
        // Every list is replaced from the same response through RecyclerHelper.setData, so all
        // sections show one load's data.
        RecyclerHelper.getInstance().setData(welfareAdapter, welfare.ZK_welfare);
        RecyclerHelper.getInstance().setData(picAdapter, welfare.game_images);
        RecyclerHelper.getInstance().setData(activityAdapter, welfare.game_activity);
        RecyclerHelper.getInstance().setData(openAdapter, welfare.game_server);
        RecyclerHelper.getInstance().setData(giftAdapter, welfare.game_gift);
        RecyclerHelper.getInstance().setData(likeAdapter, welfare.game_like);
        expandWelfare.setText(welfare.BT_welfare);
        expandRebate.setText(welfare.game_rebate);
        expandGameInfo.setText(welfare.game_intro);
        // Called after the views are filled. It also runs after the first load from initData, when
        // no pull-to-refresh is active.
        refreshLayout.finishRefresh();
    }

    /**
     * 申请游戏返利 / 我的礼包
     */
    @OnClick({R.id.txt_apply_rebate, R.id.txt_my_gift})
    public void onViewClicked(View view) {
        // Both buttons start their screen only inside an ActionExecutor that has a LoginHelper
        // condition.
        switch (view.getId()) {
            case R.id.txt_apply_rebate:
                ActionExecutor.create()
                        .addAction(new Action() {
                            @Override
                            public void call() {
                                ArmsUtils.startActivity(RebateActivity.class);
                            }
                        }).addCondition(new LoginHelper(mContext)).execute();
                break;
            case R.id.txt_my_gift:
                ActionExecutor.create()
                        .addAction(new Action() {
                            @Override
                            public void call() {
                                ArmsUtils.startActivity(TreasureChestActivity.class);
                            }
                        }).addCondition(new LoginHelper(mContext)).execute();
                break;
        }
    }
}
