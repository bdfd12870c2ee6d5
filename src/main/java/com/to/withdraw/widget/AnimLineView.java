/*
 * Draws a vertical line, as wide as the view, from its top down to an animated length measured as
 * a fraction of the view's height. Animations only run forward, from a start fraction to a larger
 * end fraction, and redraw on every frame.
 */
package com.to.withdraw.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnimLineView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;
    private int height;
    private float progressLength;

    public AnimLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF4A9EFF);
    }

    private void animateLine(float startPercent, float endPercent, AnimatorListenerAdapter listener) {
        // An equal or backward range starts nothing, so the listener's callbacks never fire.
        if (startPercent >= endPercent) {
            return;
        }
        float distance = endPercent - startPercent;
        ValueAnimator animator = ValueAnimator.ofFloat(startPercent, endPercent)
                .setDuration((long) (distance * 750));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // height stays 0 until onSizeChanged runs, so frames before then draw nothing.
                progressLength = value * height;
                invalidate();
            }
        });
        animator.addListener(listener);
        animator.start();
    }

    public void postAnimateLine(final float startPercent, final float endPercent, final AnimatorListenerAdapter listener) {
        // Posting runs the animation later on the UI thread through the view's message queue,
        // rather than immediately.
        post(new Runnable() {
            @Override
            public void run() {
                animateLine(startPercent, endPercent, listener);
            }
        });
    }

    public void animateTo(float percent, AnimatorListenerAdapter listener) {
        postAnimateLine(0f, percent, listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is half the stroke width, which equals the view width, so the line fills the view
        // horizontally.
        canvas.drawLine(strokeWidth / 2f, 0, strokeWidth / 2f, progressLength, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        strokeWidth = w;
        height = h;
        paint.setStrokeWidth(w);
    }

}
