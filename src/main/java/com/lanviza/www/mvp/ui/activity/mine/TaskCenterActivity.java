/*
 * Runs a task center screen in one of two modes, chosen by the task_category_id extra: with no id
 * it lists task categories, and with an id it lists the tasks inside that category.
 * Pull-to-refresh and load-more both go to the presenter, which answers through showTaskCategories
 * or showTaskChildren. Those keep the latest entity, rewrite the points total when their flag is
 * true, and hand the list to RecyclerHelper with the refresh layout. A category's button opens a
 * sub-screen or a web page, a task's button asks the presenter for its reward, and showTaskReward
 * updates that row. Collapsing the header fades the toolbar in.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.ColorUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.di.component.mine.DaggerTaskCenterComponent;
import com.lanviza.www.mvp.user.TaskContract;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;
import com.lanviza.www.mvp.presenter.mine.TaskCenterPresenter;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.adapter.TaskCateGoryAdapter;
import com.lanviza.www.mvp.ui.adapter.TaskChildAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterActivity extends BaseActivity<TaskCenterPresenter> implements TaskContract.View2 {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_integral)
    TextView txtIntegral;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.txt_shop)
    TextView txtShop;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.ll_check_in)
    RecyclerView llCheckIn;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Empty or null means category mode, and anything else means task-list mode; it is set once in
     * initData, and every listener and onViewClicked branch on it the same way.
     */
    private String taskCategoryId;
    private String title;
    /**
     * Backing lists handed to the two adapters when they are built; this class never edits them
     * directly, and new pages reach them through RecyclerHelper.bind.
     */
    private List<TaskCateGoryEntity.ListBean> cateGoryItems = new ArrayList<>();
    private List<TaskChildEntity.ListBean> childItems = new ArrayList<>();
    private TaskCateGoryAdapter taskCateGoryAdapter;
    private TaskChildAdapter childAdapter;

    /**
     * Latest response of each mode, read only for its mall_link; each stays null until its mode's
     * first response arrives, and onViewClicked checks that before opening the shop.
     */
    private TaskCateGoryEntity entity1;
    private TaskChildEntity entity2;
    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_task_center;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskCenterComponent
                .builder()
                .appComponent(appComponent)//提供应用全局AppComponent
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Called back after loadCollection; pos is the adapter position captured when the task's
     * button was tapped, so the adapter updates that same row from the result.
     */
    @Override
    public void showTaskReward(CollectionResultEntity entity, int pos) {
        childAdapter.updateStatus(entity, pos);
    }

    /**
     * Stores the response for the shop link; when b is true the points total is also rewritten,
     * and b is passed unchanged to RecyclerHelper.bind with the category adapter and the refresh
     * layout.
     */
    @Override
    public void showTaskCategories(TaskCateGoryEntity entity, boolean b) {
        entity1 = entity;
        if (b) {
            // Appending an empty string turns the value into text before it is set.
            txtIntegral.setText(entity.integral+"");
        }
        RecyclerHelper.getInstance().bind(smartRefresh, taskCateGoryAdapter, entity.list, b);
    }

    /**
     * Same steps as showTaskCategories, but for the task-list mode and its adapter.
     */
    @Override
    public void showTaskChildren(TaskChildEntity entity, boolean b) {
        entity2 = entity;
        if (b) {
            txtIntegral.setText(entity.integral+"");
        }
        RecyclerHelper.getInstance().bind(smartRefresh, childAdapter, entity.list, b);
    }

    /**
     * Reads both extras, falls back to a fixed title when none is given, builds both adapters and
     * attaches only the one that matches the mode.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        taskCategoryId = getIntent().getStringExtra("task_category_id");
        title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "任务中心" : title);

        taskCateGoryAdapter = new TaskCateGoryAdapter(cateGoryItems, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        llCheckIn.setLayoutManager(layoutManager);
        // Thin grey dividers go only between rows, never above the first or below the last.
        llCheckIn.addItemDecoration(new LinearItemDecoration() {
            {
                setColor(0xffebebeb);
                setShowFirstDivideLine(false);
                setShowLastDivideLine(false);
            }
        });

        // Both adapters exist in either mode because setListeners registers listeners on each, so
        // setListeners must run after this line.
        childAdapter = new TaskChildAdapter(childItems, this);
        // For example, an intent without task_category_id shows categories, while one sent from a
        // category row with jump_type 1 shows that category's tasks.
        llCheckIn.setAdapter(TextUtils.isEmpty(taskCategoryId) ? taskCateGoryAdapter : childAdapter);

        setListeners();
    }

    /**
     * Starts the first load and wires every interaction; it needs both adapters from initData to
     * exist already.
     */
    private void setListeners() {
        smartRefresh.autoRefresh();
        // A pull-down reloads the first page of whichever list this mode shows, passing true.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(taskCategoryId)) {
                    mPresenter.loadTaskCategories(true);
                } else {
                    mPresenter.loadTaskList(taskCategoryId, true);
                }
            }
        });

        // Both adapters get the same load-more logic, passing false, so whichever adapter is
        // attached asks for the next page of the current mode.
        taskCateGoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (TextUtils.isEmpty(taskCategoryId)) {
                    mPresenter.loadTaskCategories(false);
                } else {
                    mPresenter.loadTaskList(taskCategoryId, false);
                }
            }
        }, llCheckIn);

        childAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (TextUtils.isEmpty(taskCategoryId)) {
                    mPresenter.loadTaskCategories(false);
                } else {
                    mPresenter.loadTaskList(taskCategoryId, false);
                }
            }
        }, llCheckIn);

        // Only rows whose is_complete is 0 react, and only to taps on their txt_do button.
        taskCateGoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskCateGoryEntity.ListBean item = taskCateGoryAdapter.getItem(position);
            if (item != null && item.is_complete == 0) {
                if (view.getId() == R.id.txt_do) {
                    Intent intent = new Intent();
                    Class clz = null;
                    // jump_type 1 opens a new instance of this screen with the item's category id
                    // and title, so that screen starts in task-list mode; 2 opens the item's
                    // jump_url in the web activity; any other value leaves clz null and nothing
                    // launches.
                    switch (item.jump_type) {
                        case 1:
                            intent.putExtra("task_category_id", item.task_category_id);
                            intent.putExtra("title", item.title);
                            clz = TaskCenterActivity.class;
                            break;
                        case 2:
                            intent.putExtra("weburl", item.jump_url);
                            clz = AgentWebActivity.class;
                            break;
                    }
                    if (clz != null) {
                        intent.setClass(TaskCenterActivity.this, clz);
                        launchActivity(intent);
                    }
                }
            }
        });
        // Only tasks whose status is 2 react to txt_do; the task id and row position go to the
        // presenter, and the result comes back through showTaskReward.
        childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txt_do) {
                    if (childAdapter.getItem(position).status == 2) {
                        mPresenter.loadCollection(childAdapter.getItem(position).task_id, position);
                    }
                }
            }
        });

        // verticalOffset is 0 when the header is fully expanded and becomes negative as it
        // collapses.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // When fully expanded, the toolbar is transparent and the back icon is drawn fully
                // opaque white.
                publicToolbar.setBackgroundColor(Color.parseColor("#00000000"));
                ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), 1.0f);
            } else {
                // Opacity is |offset| divided by the total scroll range. For example, an offset of
                // -150 with a range of 300 gives 0.5, a half-opaque black bar. The 1.0f factor
                // forces float division so partial values are not cut to 0.
                publicToolbar.setBackgroundColor(ColorUtils.withAlpha(getResources().getColor(R.color.public_black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the text.
        Preconditions.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent; every launch from this screen goes through here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * No loading indicator is drawn by this or hideLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the activity's current view
        // hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar lets the library pad the toolbar so its content clears the status bar.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .init();
    }

    @OnClick({R.id.img_refresh, R.id.txt_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_refresh:
                // Triggers the same refresh listener as a pull-down.
                smartRefresh.autoRefresh();
                break;
            case R.id.txt_shop:
                // Picks the entity of the current mode and does nothing until its first response
                // has arrived.
                if (TextUtils.isEmpty(taskCategoryId) ? entity1 == null : entity2 == null) {
                    break;
                }
                Intent intent = new Intent();
                // Opens the mall page from the latest response in the web activity.
                String webUrl = (TextUtils.isEmpty(taskCategoryId) ? entity1.mall_link : entity2.mall_link);
                intent.putExtra("weburl", webUrl);
                intent.setClass(this, AgentWebActivity.class);
                launchActivity(intent);
                break;
        }
    }
}
