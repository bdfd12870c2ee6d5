/*
 * Horizontal progress bar made of a rounded background track across the full width and a rounded
 * fill drawn over it from the left margin, both centred vertically. The fill's right edge is the
 * margin plus the remaining width times the current fraction. The fill can jump straight to that
 * fraction or animate up from zero. Both rectangles are recalculated whenever the view is resized.
 */
package com.to.withdraw.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.to.withdraw.R;

/**
 * 进度条控件
 */
public class ProgressView extends View {

    private int bgHeight;//背景高度
    private int bgColor, bgRadius;
    private int progressHeight, progressColor, progressRadius;

    private int barMargin;//两端预留间距

    /**
     * Target fraction, where 1 fills the track up to the right margin. It already holds the target
     * while an animation is still drawing smaller values.
     */
    private float percent;//当前进度百分比

    private Paint bgPaint = new Paint();
    private Paint progressPaint = new Paint();
    private RectF bgRect = new RectF();
    private RectF progressRect = new RectF();

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupPaint(bgPaint, bgColor);
        setupPaint(progressPaint, progressColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        // Defaults are raw pixels, not dp: 36 px high with an 18 px corner radius, which makes the
        // ends of a 36 px bar fully round.
        bgHeight = ta.getDimensionPixelSize(R.styleable.ProgressView_bg_height, 36);
        bgColor = ta.getColor(R.styleable.ProgressView_bg_color, 0xFFF6F6F6);
        bgRadius = ta.getDimensionPixelSize(R.styleable.ProgressView_bg_round_conner, 18);
        progressHeight = ta.getDimensionPixelSize(R.styleable.ProgressView_progress_height, 36);
        progressColor = ta.getColor(R.styleable.ProgressView_progress_color, 0xFFFF630E);
        progressRadius = ta.getDimensionPixelSize(R.styleable.ProgressView_progress_round_conner, 18);
        barMargin = ta.getDimensionPixelSize(R.styleable.ProgressView_bp_margin, 0);
        ta.recycle();
    }

    private void setupPaint(Paint paint, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void animateProgress(final boolean animate) {
        if (animate) {
            // Always animates from 0, not from the previous fraction, over 1000 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0, percent)
                    .setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    updateProgressRect(value);
                }
            });
            animator.start();
        } else {
            updateProgressRect(percent);
        }
    }

    private void updateProgressRect(float ratio){
        int width = getWidth();
        // Example: width 300, barMargin 10 and ratio 0.5 give a right edge of 10 + 280 * 0.5 =
        // 150. The top uses integer division, so an odd height difference drops half a pixel.
        progressRect.set(
                barMargin,
                (getHeight() - progressHeight) / 2,
                barMargin + (width - barMargin * 2) * ratio,
                (getHeight() - progressHeight) / 2 + progressHeight
        );
        invalidate();
    }

    //更新
    public void setPercent(final float value, final boolean animate) {
        // An unchanged value returns early, so repeating the same fraction neither redraws nor
        // restarts an animation.
        if (percent == value) {
            return;
        }
        //当前百分比
        percent = value;
        // Before the view has a size the fill would come out empty, so the update is posted to the
        // view's queue to run later on the UI thread.
        if (getWidth() <= 0 || getHeight() <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    animateProgress(animate);
                }
            });
            return;
        }
        animateProgress(animate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, bgPaint);
        canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Never measures shorter than the background height, even when the measured height is
        // smaller.
        int height = Math.max(getMeasuredHeight(), bgHeight);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bgRect.set(0,
                (h - bgHeight) / 2f,
                w,
                (h - bgHeight) / 2f + bgHeight);
        // Collapsed to zero width here, then widened to the target fraction by updateProgressRect,
        // so a resize during an animation jumps straight to the target.
        progressRect.set(barMargin,
                (h - progressHeight) / 2f,
                barMargin,
                (h - progressHeight) / 2f + progressHeight);
        updateProgressRect(percent);
    }

    public void setCurrentPercent(float percent) {
        setPercent(percent, false);
    }
}
