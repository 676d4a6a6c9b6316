/*
 * Draws a rounded track with a fill that grows from the left with a progress value from 0 to 1,
 * and shows text over it. setCurrentText maps a download's state to a label and a target progress.
 * setProgress clamps that target and either sets it at once or animates to it. Every change
 * recolours the text and redraws. onDraw paints the track, then the clipped fill, then the text.
 */
package com.lanviza.www.commonres.widget.progressbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lanviza.arms.utils.DeviceUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

/**
 * A game's download button: a rounded button that fills from the left with the download progress
 * and names what a tap does next. From a download's state it shows "打开" (installed), "下载",
 * "等待中", the percentage while loading, "继续" (paused), "重试" (failed) or "安装" (downloaded).
 */
public class AnimDownloadProgressButton extends TextView {

    private static final int COLOR_TRACK = Color.parseColor("#EFE9FD");
    private static final int COLOR_PROGRESS = Color.parseColor("#7540EE");
    private static final int COLOR_TEXT_ON_TRACK = Color.parseColor("#7540EE");
    private static final long ANIMATION_MS = 300;

    /**
     * onDraw reuses this paint and rect for both track and fill and changes only the colour, so
     * drawing allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Filled part, 0..1. */
    private float progress;
    private ValueAnimator animator;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // With no background drawable, the rounded track painted in onDraw is the only background.
        setBackground(null);
        updateTextColor();
    }

    public void setCurrentText(String text) {
        setText(text);
    }

    /**
     * Shows the state of a game's download. A game already installed (packageName) shows "打开"
     * whatever the download did; animate moves the fill to the new progress instead of jumping.
     */
    public void setCurrentText(DownloadTask task, Progress progress, String packageName, boolean animate) {
        // The install check comes first, so an installed game reads "打开" with a full fill even if
        // its download failed or is paused. A null packageName skips the check.
        if (packageName != null && DeviceUtils.isInstalled(getContext(), packageName)) {
            setProgress(1f, animate);
            setText("打开");
            return;
        }
        if (progress == null) {
            setProgress(0f, animate);
            setText("下载");
            return;
        }
        switch (progress.status) {
            case Progress.WAITING:
                setText("等待中");
                setProgress(progress.fraction, animate);
                break;
            case Progress.LOADING:
                // The percentage is truncated: fraction 0.456 gives (int) 45.6 = "45%", and 0.999
                // still shows "99%".
                setText((int) (progress.fraction * 100) + "%");
                setProgress(progress.fraction, animate);
                break;
            case Progress.PAUSE:
                setText("继续");
                setProgress(progress.fraction, animate);
                break;
            case Progress.ERROR:
                setText("重试");
                setProgress(progress.fraction, animate);
                break;
            case Progress.FINISH:
                setText("安装");
                setProgress(1f, animate);
                break;
            case Progress.NONE:
            default:
                setText("下载");
                setProgress(0f, animate);
                break;
        }
    }

    private void setProgress(float target, boolean animate) {
        // Out-of-range input is pinned, so -0.2 becomes 0 and 1.3 becomes 1.
        float clamped = Math.max(0f, Math.min(1f, target));
        // A running animation is cancelled first so it cannot keep writing progress after this
        // call sets a new target.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With no animation wanted, or when the fill is already at the target, the value is set
        // and drawn at once and no animator is made.
        if (!animate || clamped == progress) {
            progress = clamped;
            updateTextColor();
            invalidate();
            return;
        }
        // The animation starts from the current progress, which may be a value a cancelled
        // animation left halfway, so the fill never jumps back.
        animator = ValueAnimator.ofFloat(progress, clamped);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            updateTextColor();
            invalidate();
        });
        animator.start();
    }

    /**
     * White text once the fill passes the middle, purple on the bare track.
     */
    private void updateTextColor() {
        setTextColor(progress >= 0.5f ? Color.WHITE : COLOR_TEXT_ON_TRACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(COLOR_TRACK);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0f) {
            int save = canvas.save();
            // The same rounded rect is drawn under a clip, so the fill keeps the track's rounded
            // left end and has a straight right edge. At width 200 and progress 0.3, only x 0..60
            // is filled.
            canvas.clipRect(0, 0, getWidth() * progress, getHeight());
            paint.setColor(COLOR_PROGRESS);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restoreToCount(save);
        }
        // The text is drawn last so it sits on top of the track and the fill.
        super.onDraw(canvas);
    }
}
