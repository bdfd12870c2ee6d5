package com.to.withdraw.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.to.withdraw.R;
import com.to.withdraw.adapter.CarouselAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WithdrawWidgetsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Draws the view and returns the canvas that recorded the calls. */
    private static ShadowLegacyCanvas draw(View v) {
        // The bitmap takes the view's size, so the view must be laid out with a non-zero size
        // first; createBitmap rejects zero.
        Canvas c = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
        v.draw(c);
        // In legacy graphics mode the shadow canvas records each draw call.
        return Shadow.extract(c);
    }

    /** Start and end offset of a translate animation in a 10x10 view. */
    private static String path(Animation a) {
        // With a 10x10 size, a relative offset of 1.0 becomes 10 px.
        a.initialize(10, 10, 10, 10);
        a.setStartTime(0);
        StringBuilder s = new StringBuilder();
        for (long t : new long[] {0, a.getDuration()}) {
            Transformation tr = new Transformation();
            a.getTransformation(t, tr);
            float[] m = new float[9];
            tr.getMatrix().getValues(m);
            // m[2] and m[5] are the matrix's X and Y translation. "10,0>0,0" means the animation
            // moves from x=10 to x=0.
            s.append(t == 0 ? "" : ">").append((int) m[2]).append(',').append((int) m[5]);
        }
        return s.toString();
    }

    @Test
    public void carouselView_adapterChildren_directionAnimations_nullAdapter() {
        CarouselView view = new CarouselView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mv_direction, "right_to_left").build());
        // right_to_left means entering from +10 to 0 and leaving from 0 to -10.
        assertEquals("10,0>0,0", path(view.getInAnimation()));
        assertEquals("0,0>-10,0", path(view.getOutAnimation()));
        List<View> made = new ArrayList<>();
        view.setAdapter(new CarouselAdapter() {
            @Override public int getCount() { return 3; }
            @Override public View getView(int position, Context context, ViewGroup parent) {
                View v = new View(context);
                made.add(v);
                return v;
            }
        });
        // setAdapter adds one child per item, in adapter order.
        assertEquals(3, view.getChildCount());
        assertSame(made.get(2), view.getChildAt(2));
        assertThrows(IllegalArgumentException.class, () -> view.setAdapter(null));
    }

    @Test
    public void tabLayout_clickMovesPager_pageChangeSelectsTab() {
        TabLayout tabs = new TabLayout(ctx, null);
        ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View view, Object o) { return view == o; }
            @Override public Object instantiateItem(ViewGroup c, int position) {
                View v = new View(c.getContext());
                c.addView(v);
                return v;
            }
            @Override public void destroyItem(ViewGroup c, int position, Object o) { c.removeView((View) o); }
        });
        tabs.setupViewPager(pager);
        int[] told = {-1};
        tabs.setOnTabClickListener(i -> told[0] = i);
        View coins = tabs.findViewById(R.id.ll_mine_coins), cash = tabs.findViewById(R.id.ll_mine_cash);
        // The first tab is selected as soon as the pager is set up.
        assertTrue(coins.isSelected());
        cash.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, told[0]);
        assertTrue(cash.isSelected() && !coins.isSelected());
        // Changing the page alone, without a click, moves the selection.
        pager.setCurrentItem(0);
        assertTrue(coins.isSelected() && !cash.isSelected());
    }

    @Test
    public void progressView_setPercentSizesRectOnce() {
        ProgressView view = new ProgressView(ctx, null);
        view.layout(0, 0, 300, 36);
        view.setPercent(0.5f, false);
        // Index 1 is the second round rect drawn. Half of a width of 300 puts its right edge at
        // 150.
        assertEquals(150f, draw(view).getDrawnRoundRect(1).right, 0.01f);
        view.setPercent(0.5f, true);
        // Repeating the same percent with animation on still draws 150 without idling the looper.
        assertEquals(150f, draw(view).getDrawnRoundRect(1).right, 0.01f);
    }

    @Test
    public void animLineView_animateToGrowsLineToFractionOfHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimLineView view = new AnimLineView(activity, null);
        activity.setContentView(view, new ViewGroup.LayoutParams(8, 200));
        boolean[] ended = {false};
        view.animateTo(0.5f, new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) { ended[0] = true; }
        });
        // 500 ms of looper time is enough for the animation to end and call onAnimationEnd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ended[0]);
        // Half of a height of 200 puts the line's end at y=100.
        assertEquals(100f, draw(view).getDrawnLine(0).stopY, 0.01f);
    }
}
