/*
 * A ViewFlipper whose child views come from a CarouselAdapter. Its slide animations are picked by
 * the mv_direction attribute. Setting an adapter rebuilds all children, and flipping between them
 * is left to ViewFlipper.
 */
package com.to.withdraw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.to.withdraw.R;
import com.to.withdraw.adapter.CarouselAdapter;

public class CarouselView extends ViewFlipper {

    /**
     * The order matches the attribute's integer values: 0 left-to-right, 1 top-to-bottom, 2
     * right-to-left, 3 bottom-to-top.
     */
    private final Direction[] directions = {Direction.LEFT_TO_RIGHT, Direction.TOP_TO_BOTTOM, Direction.RIGHT_TO_LEFT, Direction.BOTTOM_TO_TOP};
    private Direction direction;
    private CarouselAdapter adapter;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CarouselView);
        final Animation directionOut;
        Animation inAnimation = getInAnimation();
        Animation outAnimation = getOutAnimation();
        // Animations already set through the ViewFlipper attributes are kept only when both exist.
        // If either is missing, both are replaced by the pair for the chosen direction.
        if (inAnimation == null || outAnimation == null) {
            int directionIndex = ta.getInt(R.styleable.CarouselView_mv_direction, 0);
            // The attribute value indexes the array directly, and 0 is used when the attribute is
            // absent. For example, 3 picks BOTTOM_TO_TOP, which loads bottom-in with top-out.
            direction = directions[directionIndex];
            switch (direction) {
                case TOP_TO_BOTTOM:
                    inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_top_in);
                    directionOut = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_bottom_out);
                    break;
                case BOTTOM_TO_TOP:
                    inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_bottom_in);
                    directionOut = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_top_out);
                    break;
                case RIGHT_TO_LEFT:
                    inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_right_in);
                    directionOut = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_left_out);
                    break;
                case LEFT_TO_RIGHT:
                default:
                    inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_left_in);
                    directionOut = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_right_out);
                    break;
            }
            // directionOut is assigned in every branch, so the out animation always matches the in
            // animation.
            outAnimation = directionOut;
        }
        // Recycled after its only read and before the animations are applied.
        ta.recycle();
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    private void refreshViews() {
        // Each call discards all earlier children, then adds one full-size child per adapter
        // position; a count of 0 leaves the flipper empty.
        removeAllViews();
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, getContext(), this);
            addView(view, params);
        }
    }

    /**
     * Rejects null, so refreshViews always has an adapter to read. Because setAdapter is the only
     * path to refreshViews, changed adapter data shows only after another setAdapter call.
     */
    public void setAdapter(CarouselAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("CarouselView's adapter must not be null!");
        }
        this.adapter = adapter;
        refreshViews();
    }

    public enum Direction {
        LEFT_TO_RIGHT(0),
        TOP_TO_BOTTOM(1),
        RIGHT_TO_LEFT(2),
        BOTTOM_TO_TOP(3);

        Direction(int value) {}
    }
}
