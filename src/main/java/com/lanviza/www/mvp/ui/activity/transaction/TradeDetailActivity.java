/*
 * Shows one trade in detail: game, server, account and price data, the trade's images, a list of
 * related trades, and actions to buy, bargain, collect, open the game and contact support. The
 * trade id arrives as the "trade_id" intent extra. initData sets up both lists and an automatic
 * refresh whose callback asks TradeDetailPresenter for that id. The presenter answers through
 * showTradeDetail, which fills the views and keeps the entity for later clicks, so the bargain and
 * game buttons do nothing until a first detail has loaded. Tapping an image opens a full-screen
 * preview and passes each thumbnail's screen bounds with it.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.action.ActionCallback;
import com.lanviza.arms.base.action.ActionChain;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.app.LoginSession;
import com.lanviza.www.app.widget.ConfirmDialog;
import com.lanviza.www.commonres.dialog.ContactDialogs;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.transaction.TradeDetailComponent;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameImagesEntity;
import com.lanviza.www.mvp.entity.TradeDetailEntity;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.presenter.transaction.TradeDetailPresenter;
import com.lanviza.www.mvp.trade.TradeDetailContract;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;
import com.lanviza.www.mvp.ui.adapter.DetailTradeAdapter;
import com.lanviza.www.mvp.ui.adapter.TradeImagesAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TradeDetailActivity extends BaseActivity<TradeDetailPresenter> implements TradeDetailContract.TradeDetailView {

    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.server_name)
    TextView serverName;
    @BindView(R.id.accouut_name)
    TextView accouutName;
    @BindView(R.id.accounnt_desc)
    TextView accounntDesc;
    @BindView(R.id.trade_title)
    TextView tradeTitle;
    @BindView(R.id.trade_desc)
    TextView tradeDesc;
    @BindView(R.id.trade_money)
    TextView tradeMoney;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycler_trade_images)
    RecyclerView recyclerTradeImages;
    @BindView(R.id.view_divide)
    View viewDivide;
    @BindView(R.id.txt_game_size)
    TextView txtGameSize;
    @BindView(R.id.txt_game_tags)
    TextView txtGameTags;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_collection)
    ImageView imgCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.btn_purchase)
    Button btnPurchase;

    private DetailTradeAdapter detailAdapter;
    private TradeImagesAdapter imageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Id of the trade on screen, read once from the intent. It is used for loading, collecting and
     * as the extra in every navigation intent.
     */
    private String tradeId;
    /**
     * Stays null until showTradeDetail first runs. Click handlers check for that before reading
     * trade fields.
     */
    private TradeDetailEntity tradeDetail;
    @BindView(R.id.txt_down)
    TextView animBtn;
    @BindView(R.id.txt_barging)
    TextView txtBarging;
    /**
     * Status taken from the intent, 1 when the extra is absent. It only sets the purchase button
     * until a loaded detail overrides it.
     */
    private int tradeStatus;

    ImageLoader2 imageLoader;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_detail;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        TradeDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCollectionResult(CollectionResultEntity entity) {
        // A status of 1 shows the collected icon; any other value shows the normal icon.
        imgCollection.setImageResource(entity.status == 1 ? R.drawable.ic_collectioned : R.drawable.ic_collection_normal);
    }

    @Override
    public void showTradeDetail(TradeDetailEntity tradeDetail) {
        this.tradeDetail=tradeDetail;
        // Ends the spinner that was started by autoRefresh or by a pull.
        refreshLayout.finishRefresh();
        TradeDetailEntity.TradeBean tb=tradeDetail.trade;
        RecyclerHelper.getInstance().setImages(imageAdapter,tb.trade_images);
        // Related trades are passed as a first page, so each load refills that list with the new
        // data.
        RecyclerHelper.getInstance().updateList(refreshLayout,detailAdapter,tradeDetail.like,true);
        gameName.setText(tb.game_name);
        time.setText(tb.time);
        // Concatenation turns the price into text before display. game_size likewise gets an M
        // suffix, so a size of 120 shows as "120M".
        tradeMoney.setText(tb.trade_money + "");
        serverName.setText(tb.server_name);
        accouutName.setText(tb.accouut_name);
        accounntDesc.setText(tb.accounnt_desc);
        tradeTitle.setText(tb.trade_title);
        tradeDesc.setText(tb.trade_desc);
        txtGameSize.setText(tb.game_size + "M");
        txtGameTags.setText(GameTagFormatter.getInstance().format(tb.game_tags));
        // The initial collected state comes from is_collection; showCollectionResult later sets
        // the same icon from a CollectionResultEntity.
        imgCollection.setImageResource(tb.is_collection==1?R.drawable.ic_collectioned:R.drawable.ic_collection_normal);
        btnPurchase.setText(tb.status_name);
        // Replaces the intent-based state set in initData with the loaded trade_status, so only a
        // value of 2 enables buying. status_name supplies the button label in every case.
        btnPurchase.setEnabled(tb.trade_status==2);
        // Icon loading is wrapped so that a failure is only printed, and the bargain visibility
        // below is still set.
        try {
            imageLoader.loadImage(this, ImageRequestBuilder.newBuilder()
                    .url(tb.game_icon)
                    .into(gameIcon)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An is_bargaining value of 2 hides the bargain entry; 0, 1 or any other value shows it.
        txtBarging.setVisibility(tb.is_bargaining==2?View.GONE:View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.logMessage(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("商品详情");
        // A missing extra leaves tradeId null, and it is passed on as null to the presenter and to
        // the click intents.
        tradeId=getIntent().getStringExtra("trade_id");
        tradeStatus=getIntent().getIntExtra("trade_status",1);
        // only status 2 can be purchased
        btnPurchase.setEnabled(tradeStatus==2);
        recyclerTradeImages.setNestedScrollingEnabled(false);
        // Kept in a field because previewImages and loadImageBounds ask it for the first visible
        // position and for item views.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTradeImages.setHasFixedSize(true);
        recyclerTradeImages.setLayoutManager(layoutManager);
        imageAdapter = new TradeImagesAdapter(this);
        recyclerTradeImages.setAdapter(imageAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerLike.setLayoutManager(linearLayoutManager2);
        // The anonymous subclass's initializer block sets the divider colour and turns off the
        // lines above the first item and below the last.
        recyclerLike.addItemDecoration(new LinearItemDecoration() {
            {
                setColor(Color.parseColor("#EBEBEB"));
                setShowFirstDivideLine(false);
                setShowLastDivideLine(false);
            }
        });
        detailAdapter = new DetailTradeAdapter(this);
        recyclerLike.setAdapter(detailAdapter);
        // Listeners are set only after both adapters exist, because initListeners registers item
        // clicks on them.
        initListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.logIntent(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    private void initListeners() {
        // Opening the screen triggers the first load, and each later pull reloads the same
        // tradeId.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadTradeDetail(tradeId);
            }
        });

        detailAdapter.setOnItemClickListener((adapter, view, position) -> openLikedTrade(adapter, view, position));
        imageAdapter.setOnItemClickListener(((adapter, view, position) -> previewImages(adapter, view, position)));
    }

    private void openLikedTrade(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Opens a new detail screen on top of this one for the tapped related trade. Only trade_id
        // is sent, so purchase starts disabled there as well.
        intent.putExtra("trade_id", (((TransactionEntity) detailAdapter.getItem(position))).trade_id);
        intent.setClass(TradeDetailActivity.this, TradeDetailActivity.class);
        launchIntent(intent);
    }

    private void previewImages(BaseQuickAdapter adapter, View view, int position) {
        // Each image URL in the adapter is wrapped in a GameImagesEntity so it can carry screen
        // bounds into the preview.
        ArrayList<GameImagesEntity> images = new ArrayList<>();
        for (String str : imageAdapter.getData()) {
            images.add(new GameImagesEntity(str));
        }
        // Bounds are recorded before start is called, while the thumbnails are still laid out in
        // the list.
        loadImageBounds(layoutManager.findFirstVisibleItemPosition(), images);
        // The preview opens on the tapped position and shows a numeric indicator.
        GPreviewBuilder.from(TradeDetailActivity.this)
                .setData(images)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)// 数量指示器
                .start();
    }

    // records the on-screen bounds of each visible thumbnail for the preview animation
    private void loadImageBounds(int first, ArrayList<GameImagesEntity> images) {
        // Walks from the first visible position to the last image. For example, with six images
        // and only positions 0 to 3 laid out, positions 4 and 5 find no view and get an empty
        // Rect.
        for (int i = first; i < images.size(); i++) {
            View view = layoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (view != null) {
                ImageView thumbView = view.findViewById(R.id.img_trade);
                // getGlobalVisibleRect fills bounds with the visible part of the thumbnail in
                // screen coordinates.
                thumbView.getGlobalVisibleRect(bounds);
            }
            images.get(i).setBounds(bounds);
        }
    }

    @OnClick({R.id.btn_purchase, R.id.ll_collection, R.id.ll_service,R.id.txt_barging,R.id.txt_down})
    public void onViewClicked(View view) {
        // Every branch starts from this one intent, already holding trade_id.
        Intent intent=new Intent();
        intent.putExtra("trade_id",tradeId);
        switch (view.getId()) {
            case R.id.txt_barging:
                // Bargaining, like collecting below, runs through ActionChain with a LoginHelper
                // for this activity. The callback reads tradeDetail only when the chain calls it.
                ActionChain.getInstance()
                        .setCallback(()->{startBargain(intent);})
                        .setLoginHelper(new LoginHelper(this))
                        .execute();
                break;
            case R.id.txt_down:
                // Ignored until the detail has loaded, because game_id and game_category come from
                // it.
                if(tradeDetail!=null&&tradeDetail.trade!=null){
                    intent.putExtra("game_id",tradeDetail.trade.game_id);
                    intent.putExtra("category_type",tradeDetail.trade.game_category);
                    intent.setClass(TradeDetailActivity.this,GameDetailActivity.class);
                    launchIntent(intent);
                }
               break;
            case R.id.btn_purchase:
                // Purchase checks LoginSession directly. A logged-in user gets the confirm dialog,
                // and anyone else is sent to LoginActivity instead.
                if(LoginSession.isLoggedIn(this)){
                    showPurchaseDialog();
                }else{
                    LoginActivity.start(this);
                }
                break;
            case R.id.ll_collection:
                ActionChain.getInstance()
                        .setCallback(new ActionCallback() {
                            @Override
                            public void call() {
                                // Asks the presenter to collect this trade by its id.
                                mPresenter.collectTrade(tradeId);
                            }
                        })
                        .setLoginHelper(new LoginHelper(this))
                        .execute();
                break;
            case R.id.ll_service:
                showContactDialog();
                break;
        }
    }

    private void startBargain(Intent intent) {
        if(tradeDetail!=null&&tradeDetail.trade!=null){
            // Adds the loaded trade_money as "price" for BarginActivity; with no loaded detail,
            // nothing opens.
            intent.putExtra("price",tradeDetail.trade.trade_money);
            intent.setClass(TradeDetailActivity.this,BarginActivity.class);
            launchIntent(intent);
        }
    }

    private void showPurchaseDialog() {
        new ConfirmDialog.DialogBuilder(this)
                .setListener(new ConfirmDialog.DialogListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        Intent intent=new Intent();
                        intent.putExtra("trade_id",tradeId);
                        // Confirming opens AccountVerifyActivity with a new intent that carries
                        // only trade_id.
                        intent.setClass(TradeDetailActivity.this,AccountVerifyActivity.class);
                        launchIntent(intent);
                    }
                })
                .show();
    }

    public void showContactDialog() {
        new ContactDialogs.Builder(this)
                .setListener(new ContactDialogs.ContactListener() {
                    @Override
                    public void onQqClick(Dialog dialog) {
                        // The QQ number is read through SpUtils under the key "qq" and appended to
                        // the chat URI below.
                        String qq = SpUtils.getString(TradeDetailActivity.this, "qq");
                        if (ArmsUtils.isQQInstalled(TradeDetailActivity.this)) {
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // The chat intent is started only when some installed activity can
                            // handle it; otherwise the tap has no effect.
                            if (ArmsUtils.isIntentAvailable(TradeDetailActivity.this, intent)) {
                                startActivity(intent);
                            }
                        } else {
                            // When the QQ client is not installed, the user gets a toast instead.
                            showMessage("请先安装qq客户端");
                        }
                    }

                    @Override
                    public void onQqGroupClick(Dialog dialog) {
                        if (ArmsUtils.isQQInstalled(TradeDetailActivity.this)) {
                            String qq_group = SpUtils.getString(TradeDetailActivity.this, "qq_group");
                            // An empty or missing qq_group value shows a message and opens
                            // nothing.
                            if (TextUtils.isEmpty(qq_group)) {//qq_group不存在
                                showMessage("暂无QQ群");
                            } else {
                                Intent intent = new Intent();
                                // The stored group value is appended unchanged to the end of a
                                // fixed URI, so it must already be in the form that URI expects.
                                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qq_group));
                                if (ArmsUtils.isIntentAvailable(TradeDetailActivity.this, intent)) {
                                    startActivity(intent);
                                }
                            }
                        } else {
                            showMessage("请先安装qq客户端");
                        }
                    }

                    // Cancelling the contact dialog needs no action here.
                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .show();
    }

}
