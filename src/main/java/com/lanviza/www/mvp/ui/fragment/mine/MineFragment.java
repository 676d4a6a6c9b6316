package com.lanviza.www.mvp.ui.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.action.Action;
import com.lanviza.arms.base.action.ActionChain;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.commonres.dialog.CommonDialog;
import com.lanviza.www.commonres.widget.BadgeView;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerMineComponent;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.MineEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.presenter.mine.MinePresenter;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.home.MessageActivity;
import com.lanviza.www.mvp.ui.activity.home.MyGameActivity;
import com.lanviza.www.mvp.ui.activity.mine.CollectionActivity;
import com.lanviza.www.mvp.ui.activity.mine.FeedBackActivity;
import com.lanviza.www.mvp.ui.activity.mine.FooterPrintActivity;
import com.lanviza.www.mvp.ui.activity.mine.MyCommentActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.lanviza.www.mvp.ui.activity.mine.PlatformWithdrawalActivity;
import com.lanviza.www.mvp.ui.activity.mine.QuestionActivity;
import com.lanviza.www.mvp.ui.activity.mine.SettingActivity;
import com.lanviza.www.mvp.ui.activity.mine.TaskCenterActivity;
import com.lanviza.www.mvp.ui.activity.mine.TreasureChestActivity;
import com.lanviza.www.mvp.ui.activity.mine.UserAgentActivity;
import com.lanviza.www.mvp.ui.adapter.MineAdapter;
import com.lanviza.www.mvp.user.MineContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 我的界面
 *
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View2 {

    @BindView(R.id.img_toolbar_message)
    ImageView imgToolbarMessage;
    @BindView(R.id.public_toolbar_msg)
    ConstraintLayout publicToolbarMsg;
    @BindView(R.id.img_toolbar_setting)
    ImageView imgToolbarSetting;
    @BindView(R.id.public_toolbar_setting)
    RelativeLayout publicToolbarSetting;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.headimgurl)
    CircleImageView headimgurl;
    @BindView(R.id.player_nickname)
    TextView playerNickname;
    @BindView(R.id.player_username)
    TextView playerUsername;
    @BindView(R.id.player_phone)
    TextView playerPhone;
    @BindView(R.id.footprint_count)
    TextView footprintCount;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.answer_count)
    TextView answerCount;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.money_balance)
    TextView moneyBalance;
    @BindView(R.id.integral_balance)
    TextView integralBalance;
    @BindView(R.id.recycler_model)
    RecyclerView recyclerModel;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_nologin)
    LinearLayout llNologin;
    @BindView(R.id.txt_pingtaibi)
    TextView txtPingtaibi;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.txt_message_count)
    BadgeView txtMessageCount;

    @Inject
    ImageLoader2 imageLoader;
    private MineAdapter mineAdapter;
    private MineEntity mineEntity;


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private void initListeners() {
        // autoRefresh runs before the refresh listener is attached, so the first load depends on
        // the refresh layout firing the callback after this method returns; if it fires
        // synchronously, onRefreshData is not called and nothing loads until the next pull.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefreshData);
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleItemClick(adapter, view, position);
        });
        itemDetailContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down makes the toolbar opaque, but scrolling back up leaves it opaque
                // until the view is exactly at the top, where it turns transparent again.
                // Intermediate upward positions keep the last colour.
                if (scrollY>oldScrollY){
                    publicToolbar.setBackgroundColor(Color.parseColor("#FF231F2D"));
                }
                if (scrollY == 0){
                    publicToolbar.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
    }

    /**
     * 点击条目跳转到对应界面
     * @param adapter baseAdapter
     * @param view view
     * @param position pos
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the adapter's data, which the null check
        // below covers.
        MineEntity.ModelBean modelBean = (MineEntity.ModelBean ) mineAdapter.getItem(position);
        if (modelBean!=null){
            switch (modelBean.jump_type){
                case 1:
                    // Native jumps (type 1) run only after LoginHelper passes the login check; web
                    // jumps (type 2) open without any login check.
                    ActionChain.getInstance().run(new Action() {
                        @Override
                        public void call() {
                            Class cls;
                             // An unmatched jump_url, including "bill", starts nothing, so the
                             // click is silently ignored.
                             if(TextUtils.equals(modelBean.jump_url,"bill")){//账单

                            }else if(TextUtils.equals(modelBean.jump_url,"chest")){//宝箱
                                 cls = TreasureChestActivity.class;
                                 ArmsUtils.startActivity(cls);
                            }
                            else if(TextUtils.equals(modelBean.jump_url,"message")){//消息
                                 cls = MessageActivity.class;
                                 ArmsUtils.startActivity(cls);
                             }else if(TextUtils.equals(modelBean.jump_url,"task")){//任务
                                 cls = TaskCenterActivity.class;
                                 ArmsUtils.startActivity(cls);
                             }else if(TextUtils.equals(modelBean.jump_url,"collection")){//我的收藏
                                 cls = CollectionActivity.class;
                                 ArmsUtils.startActivity(cls);
                             }
                             else if(TextUtils.equals(modelBean.jump_url,"myGame")){//我的游戏
                                Intent intent  = new Intent();
                                 // Tab index 0 opens MyGameActivity on its first tab.
                                 intent.putExtra("current_tab",0);
                                 intent.setClass(mContext, MyGameActivity.class);
                                 startIntent(intent);
                            }
                             else if(TextUtils.equals(modelBean.jump_url,"cash")){//平台提现
                                 cls = PlatformWithdrawalActivity.class;
                                 ArmsUtils.startActivity(cls);
                             }

                        }
                    }).check(new LoginHelper(mContext)).start();
                    break;
                case 2:
                    Intent intent = new Intent();
                    // For type 2, jump_url is passed as-is as the page address for
                    // AgentWebActivity.
                    intent.putExtra("weburl",modelBean.jump_url);
                    intent.setClass(mContext, AgentWebActivity.class);
                    ArmsUtils.startActivity(intent);
                    break;
                    default:
                        break;
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        recyclerModel.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerModel.setLayoutManager(linearLayoutManager);
        recyclerModel.addItemDecoration(new LinearItemDecoration() {
            {
                setColor(0xffebebeb);
                setShowFirstDivideLine(false);
                setShowLastDivideLine(false);
            }
        });
        mineAdapter = new MineAdapter(mContext);
        recyclerModel.setAdapter(mineAdapter);
        // Which header shows comes from the stored "is_login" flag, not from server data. The same
        // check is repeated in showMine so the header follows a login or logout after a reload.
        if (SpUtils.getBoolean(mContext,"is_login")){
            llUser.setVisibility(View.VISIBLE);
            llNologin.setVisibility(View.GONE);
        }else {
            llUser.setVisibility(View.GONE);
            llNologin.setVisibility(View.VISIBLE);
        }
        // Listeners need mineAdapter, so this call must stay after the adapter is created.
        initListeners();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar; a light font is used over the dark
        // header.
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills imageLoader and mPresenter; both are used by the load and display paths
        // below.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void startIntent(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void showMine(MineEntity mineEntity) {
        this.mineEntity = mineEntity;
        // The pull-to-refresh spinner is stopped on success here and on failure in showMessage, so
        // every load ends with one of the two.
        refreshLayout.finishRefresh();
        mineAdapter.setNewData(mineEntity.model);
        if (SpUtils.getBoolean(mContext,"is_login")){
        llUser.setVisibility(View.VISIBLE);
        llNologin.setVisibility(View.GONE);
        }else {
            llUser.setVisibility(View.GONE);
            llNologin.setVisibility(View.VISIBLE);
        }
        // Image loading failures are caught and logged so that the text fields below are still
        // filled.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.newBuilder().url(mineEntity.headimgurl).into(headimgurl).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerNickname.setText(mineEntity.player_nickname);
        playerUsername.setText("账号："+mineEntity.player_username);
        playerPhone.setText("手机："+mineEntity.player_phone);
        // The two counts are concatenated with an empty string to turn them into text. Passing an
        // int straight to setText would be read as a string resource id.
        footprintCount.setText(""+mineEntity.footprint_count);
        commentCount.setText(""+mineEntity.comment_count);
        // answer_count and the balances are set directly and are expected to be text.
        answerCount.setText(mineEntity.answer_count);
        moneyBalance.setText(mineEntity.money_balance);
        integralBalance.setText(mineEntity.integral_balance);
    }

    @Override
    public void showUnReadCount(UnReadCountEntity entity) {
        // Both counts arrive as strings and are parsed here; a non-numeric or null value throws,
        // so this method relies on the server sending plain integers. The badge shows only when
        // the sum is above zero.
        int unReadCount = Integer.parseInt(entity.system_count)+Integer.parseInt(entity.interact_count);
        if (unReadCount>0){
            txtMessageCount.setVisibility(View.VISIBLE);
            txtMessageCount.setBadgeCount(unReadCount);
        }else {
            txtMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showToast(message);
        refreshLayout.finishRefresh();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        // Event type 1 reloads the whole page plus the badge; type 5 refreshes only the unread
        // badge. Other types are ignored.
        if (event.getType() == 1) {
            mPresenter.loadMineInfo();
            mPresenter.loadUnreadCount();
        }else if (event.getType() == 5){
            mPresenter.loadUnreadCount();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view may already be gone at this point, so the refresh layout is null-checked before
        // stopping it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is set up again each time the fragment is shown, since other tabs may
        // have changed it. When hidden, any running refresh is stopped.
        if (!hidden) {
            ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(false,0.2f).init();
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }

    private void onRefreshData(RefreshLayout layout) {
        mPresenter.loadMineInfo();
        mPresenter.loadUnreadCount();
    }

    @OnClick({R.id.player_nickname, R.id.headimgurl, R.id.ll_footer_print, R.id.ll_my_comment, R.id.ll_feed_back, R.id.ll_user, R.id.ll_ask, R.id.public_toolbar_msg, R.id.public_toolbar_setting,R.id.ll_user_agemt,R.id.ll_service,R.id.ll_nologin,R.id.cl_intergal_mall,R.id.cl_pingtaibi,R.id.txt_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.player_nickname:
                // Every item here except the toolbar buttons, user agreement and customer service
                // goes through the login check before opening.
                ActionChain.getInstance().run(() -> openPersonInfo()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.ll_user:
            case R.id.headimgurl: //用户头像
                ActionChain.getInstance().run(() -> openPersonInfoPage()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.ll_footer_print://足迹
                ActionChain.getInstance().run(() -> openFooterPrint()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.ll_my_comment://回复
                ActionChain.getInstance().run(() -> openMyComment()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.ll_ask:
                ActionChain.getInstance().run(new Action() {
                    @Override
                    public void call() {
                        ArmsUtils.startActivity(QuestionActivity.class);
                    }
                }).check(new LoginHelper(mContext)).start();
                break;
            case R.id.ll_feed_back://建议
                ActionChain.getInstance().run(() -> openFeedBack()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.public_toolbar_msg://消息
                Class<MessageActivity> messageClass = MessageActivity.class;
                ArmsUtils.startActivity(messageClass);
                break;
            case R.id.public_toolbar_setting://系统设置
                Class<SettingActivity> settingClass = SettingActivity.class;
                ArmsUtils.startActivity(settingClass);
                break;
            case R.id.ll_user_agemt:
                Class<UserAgentActivity> agentClass = UserAgentActivity.class;
                ArmsUtils.startActivity(agentClass);
                break;
            case R.id.ll_service://联系客服
                showServiceDialog();
                break;
            case R.id.ll_nologin:
                // For the not-logged-in header, a passing login check reloads the profile so the
                // header can switch to the user view.
                ActionChain.getInstance().run(() -> refreshUserState()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.cl_intergal_mall://兑换商城
                ActionChain.getInstance().run(() -> openMall()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.cl_pingtaibi://点击平台币
                ActionChain.getInstance().run(() -> openRecharge()).check(new LoginHelper(mContext)).start();
                break;
            case R.id.txt_sign:
                ActionChain.getInstance().run(() -> openSign()).check(new LoginHelper(mContext)).start();
                break;
        }

    }
    private void openMall() {
        if (mineEntity == null) return;
        Intent intent = new Intent();
        // mall_link, recharge_link and sign_link come from the last showMine result; before the
        // first successful load mineEntity is null and these methods do nothing.
        intent.putExtra("weburl",mineEntity.mall_link);
        intent.setClass(mContext, AgentWebActivity.class);
        ArmsUtils.startActivity(intent);
    }
    private void openRecharge() {
        if (mineEntity == null) return;
        Intent intent = new Intent();
        intent.putExtra("weburl",mineEntity.recharge_link);
        intent.setClass(mContext, AgentWebActivity.class);
        ArmsUtils.startActivity(intent);
    }
    private void openSign(){
        if (mineEntity == null) return;
        Intent intent = new Intent();
        intent.putExtra("weburl",mineEntity.sign_link);
        intent.setClass(mContext, AgentWebActivity.class);
        startIntent(intent);
    }
    private void refreshUserState() {
        mPresenter.loadMineInfo();
        mPresenter.loadUnreadCount();
    }

    private static void openMyComment() {
        Class<MyCommentActivity> commentClass = MyCommentActivity.class;
        ArmsUtils.startActivity(commentClass);
    }

    private static void openFeedBack() {
        Class<FeedBackActivity> feedBackClass = FeedBackActivity.class;
        ArmsUtils.startActivity(feedBackClass);
    }

    private static void openFooterPrint() {
        Class<FooterPrintActivity> footerPrintClass = FooterPrintActivity.class;
        ArmsUtils.startActivity(footerPrintClass);
    }

    private static void openPersonInfo(){
        Class<PersonInfoActivity> personInfoClass = PersonInfoActivity.class;
        ArmsUtils.startActivity(personInfoClass);
    }

    private static void openPersonInfoPage() {
        Class<PersonInfoActivity> infoClass = PersonInfoActivity.class;
        ArmsUtils.startActivity(infoClass);

    }

    public void showServiceDialog() {
        new CommonDialog.Builder(getActivity())
                .setListener(new CommonDialog.Listener() {
                    @Override
                    public void onQqClick(Dialog dialog) {
                        // The stored "qq" value is appended to the chat URI without an emptiness
                        // check, unlike the group number below.
                        String qq = SpUtils.getString(mContext,"qq");
                        if (ArmsUtils.isQqInstalled(mContext)){
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // The intent is started only if an activity can handle it; otherwise
                            // nothing happens and no message is shown.
                            if (ArmsUtils.isIntentAvailable(mContext,intent)){
                                mContext.startActivity(intent);
                            }
                        }else {
                            showMessage("请先安装qq客户端");
                        }
                    }

                    @Override
                    public void onQqGroupClick(Dialog dialog) {
                        if (ArmsUtils.isQqInstalled(mContext)){
                            String qqGroup = SpUtils.getString(mContext,"qq_group");
                            if (!TextUtils.isEmpty(qqGroup)){
                                Intent intent = new Intent();
                                // The group key is placed after the already-encoded query, so it
                                // must itself be URL-safe.
                                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqGroup));
                                if (ArmsUtils.isIntentAvailable(mContext,intent)){
                                    mContext.startActivity(intent);
                                }
                            }else {
                                showMessage("暂无QQ群");
                            }
                        }else {
                            showMessage("请先安装qq客户端");
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                }).show();
    }
}
