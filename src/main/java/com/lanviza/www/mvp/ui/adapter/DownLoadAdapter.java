/*
 * Shows each OkDownload DownloadTask as a row with the game's icon, name and tags, plus a progress
 * button and a swipe-revealed delete action. convert hands every row to bindTask. bindTask
 * registers a ProgressListener under the task's tag, stores the tag and task on the holder, and
 * then draws the row. Taps start, pause or restart the task according to its Progress status,
 * install a finished APK, or open the game when its package is already installed. The hosting
 * DownLoadFragment supplies the Context, and the adapter calls it to post a refresh after a task
 * is deleted.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.download.AppDownloadListener;
import com.lanviza.www.app.widget.swipe.SwipeItemCallback;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.widget.progressbutton.AnimDownloadProgressButton;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.ui.fragment.mine.DownLoadFragment;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * Each row uses item_down_load, and its data item is the DownloadTask itself, so the game details
 * come from progress.extra1.
 */
public class DownLoadAdapter extends BaseQuickAdapter<DownloadTask, DownLoadAdapter.QueueViewHolder> {

    private DownLoadFragment fragment;
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public DownLoadAdapter(DownLoadFragment fragment) {
        super(R.layout.item_down_load);
        this.fragment = fragment;
        // The fragment must already have a Context here, because the app component and its image
        // loader are taken from it once and then reused for every row.
        appComponent = ArmsUtils.obtainAppComponentFromContext(fragment.getContext());
        imageLoader = appComponent.imageLoader();
    }

    /**
     * 状态转换
     * @param task
     */
    private void toggleTask(DownloadTask task) {
        Progress progress = task.progress;
        // PAUSE or NONE starts the task, LOADING pauses it and ERROR restarts it. Any other
        // status, such as WAITING, matches no case and leaves the task unchanged.
        switch (progress.status) {
            case Progress.PAUSE:
            case Progress.NONE:
                task.start();
                break;
            case Progress.LOADING:
                task.pause();
                break;
            case Progress.ERROR://失败
                task.restart();
                break;
            case Progress.FINISH://完成
                // A finished task installs the APK if the file is still at progress.filePath, and
                // starts the download again if the file is gone.
                File file = new File(task.progress.filePath);
                if (file.exists()) {
                    DeviceUtils.installApk(fragment.getContext(), file);
                } else {
                    task.start();
                }
                break;
        }
    }

    private String getTaskTag(DownloadTask task) {
        return task.progress.tag;
    }

    public void unregisterAll() {
        // Goes through every task in the OkDownload singleton, not only those in this adapter's
        // list, and removes the listener registered under each task's tag.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(getTaskTag(task));
        }
    }

    protected void bindTask(QueueViewHolder holder, DownloadTask task) {
        GameDetailEntity mApkVersion = (GameDetailEntity) task.progress.extra1;
        String tag = getTaskTag(task);
        // register returns the task, so the row's progress listener and an AppDownloadListener can
        // be added in one chain.
        task.register(new ProgressListener(tag, holder))
                .register(new AppDownloadListener());
        // Tag and task have to be set first, because bindData and updateProgress both read
        // this.task.
        holder.setTag(tag);
        holder.setTask(task);
        holder.bindData();
        // Passing false draws the current state without animation, while live progress callbacks
        // pass true.
        holder.updateProgress(task.progress, false);
    }

    @Override
    protected void convert(QueueViewHolder helper, DownloadTask item) {
        bindTask(helper, item);
    }

    /**
     * Holders are reused for different tasks, so task and tag are overwritten on each bind.
     * getSwipeWidth supplies the width used to reveal the delete action.
     */
    public class QueueViewHolder extends BaseViewHolder implements SwipeItemCallback {
        @BindView(R.id.img_game)
        ImageView imgGame;
        @BindView(R.id.txt_game_name)
        TextView txtGameName;
        @BindView(R.id.game_tags)
        TextView gameTags;
        @BindView(R.id.view_divide)
        View viewDivide;
        @BindView(R.id.game_category_name)
        TextView gameCategoryName;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.anim_btn)
        AnimDownloadProgressButton animBtn;
        @BindView(R.id.ll_down)
        LinearLayout llDown;
        @BindView(R.id.txt_delete)
        TextView txtDelete;
        @BindView(R.id.slide)
        LinearLayout slide;

        public RelativeLayout slideItemView;

        private DownloadTask task;
        private String tag;

        public QueueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // slide_itemView is looked up directly instead of through the binding.
            slideItemView = view.findViewById(R.id.slide_itemView);
        }

        private void onItemClick(GameDetailEntity entity, View view) {
            // Does nothing when the task has no game details. An installed package takes priority
            // over the download state, so the button opens the game instead of changing the task.
            if (entity == null) return;
            if (DeviceUtils.isAppInstalled(fragment.getContext(), entity.package_name)) {
                DeviceUtils.openApp(fragment.getContext(), entity.package_name);
                return;
            }
            toggleTask(task);
        }


        @Override
        public float getSwipeWidth() {
            // The swipe opens by 74 dp, converted to pixels for the current screen by dip2px.
            return ArmsUtils.dip2px(fragment.getContext(), 74);
        }

        /**
         * progress.extra1 is cast to GameDetailEntity, and its package name is passed so the
         * button can take installed apps into account.
         */
        public void updateProgress(Progress progress, boolean animation) {
            GameDetailEntity entity = (GameDetailEntity) progress.extra1;
            animBtn.setCurrentText(task, progress, entity.package_name, animation);
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Skips everything when extra1 is null. When it is not null, the setOnClickListener below
         * replaces the listener the binding put on anim_btn, so later taps on the button go to
         * onItemClick.
         */
        public void bindData() {
            GameDetailEntity mApkVersion = (GameDetailEntity) task.progress.extra1;
            if (mApkVersion != null) {
                try {
                    imageLoader.loadImage(fragment.getContext(), ImageRequestBuilder.builder()
                            .url(mApkVersion.game_icon).imageView(imgGame).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gameTags.setText(GameTagFormatter.getInstance().format(mApkVersion.game_tags));
                // Category 1 shows "BT", and any other value shows the discount label.
                gameCategoryName.setText(mApkVersion.game_category == 1 ? "BT" : "折扣");

                txtGameName.setText(mApkVersion.game_name);
                // Appends the player unit, so 1200 players are shown as "1200人".
                String num = mApkVersion.game_players + "人";
                txtStatus.setText(num);
                //点击时打开已安装的应用，或切换下载状态
                animBtn.setOnClickListener(view -> onItemClick(mApkVersion, view));
            }
        }

        public String getTag() {
            return tag;
        }

        /**
         * The anim_btn branch follows the same status rules as toggleTask, except that it handles
         * WAITING explicitly and redraws the button afterwards. The txt_delete branch removes the
         * row.
         */
        @OnClick({R.id.anim_btn, R.id.txt_delete})
        public void onViewClicked(View view) {
            Progress progress = task.progress;
            switch (view.getId()) {
                case R.id.anim_btn:
                    GameDetailEntity mApkVersion = (GameDetailEntity) progress.extra1;
                    if (mApkVersion == null) return;
                    if (DeviceUtils.isAppInstalled(fragment.getContext(), mApkVersion.package_name)) {
                        DeviceUtils.openApp(fragment.getContext(), mApkVersion.package_name);
                        return;
                    }
                    switch (task.progress.status) {
                        case Progress.PAUSE:
                        case Progress.NONE:
                            task.start();
                            break;
                        case Progress.ERROR://失败
                            task.restart();
                            break;
                        case Progress.LOADING:
                            task.pause();
                            break;
                        case Progress.FINISH:
                            File file = new File(task.progress.filePath);
                            if (file.exists()) {
                                DeviceUtils.installApk(fragment.getContext(), file);
                            } else {
                                task.start();
                            }
                            break;
                        case Progress.WAITING://等待
                            break;
                    }
                    // Redraws right away from the same Progress object, with animation, instead of
                    // waiting for the next download callback.
                    updateProgress(progress, true);
                    break;
                case R.id.txt_delete:
                    // Passing true asks OkDownload to delete the downloaded file together with the
                    // task.
                    task.remove(true);
                    // Uses the holder's current adapter position, so the row removed from the list
                    // is the one that was tapped.
                    remove(getAdapterPosition());
                    fragment.postRefreshEvent();
                    break;
            }

        }
    }

    //进度条回调，更新itemView
    private class ProgressListener extends DownloadListener {
        private QueueViewHolder holder;

        ProgressListener(Object tag, QueueViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // The tags are compared by reference. bindTask gives the same String object to both
            // this listener and the holder, so they stay equal until the holder is bound to
            // another task.
            if (tag == holder.getTag()) { //对比传过来的Tag是否相等
                holder.updateProgress(progress, true);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Failures are only logged, and the row is not redrawn here.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Passes the finished file on to onFileReady.
            onFileReady(file, progress);
        }

        @Override
        public void onRemove(Progress progress) {
        }

        //文件下载好了回调
        public void onFileReady(File file, Progress progress) {
        }
    }
}
