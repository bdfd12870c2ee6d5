/*
 * A two-tab header inflated from a layout, with an indicator view that slides under the tabs as a
 * ViewPager scrolls. Clicking a tab moves the pager and notifies an optional listener, and pager
 * selections mark the matching tab as selected. setupViewPager must be called before any tab
 * click, because onClick uses the pager.
 */
package com.to.withdraw.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.to.withdraw.R;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends FrameLayout implements View.OnClickListener {

    private View indicator;
    /**
     * List position is both the tab index and the pager item index: ll_mine_coins is 0 and
     * ll_mine_cash is 1.
     */
    private List<View> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabClickListener tabClickListener;

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.to_layout_withdraw_tab, this);
        initViews();
    }

    private void initViews() {
        indicator = findViewById(R.id.v_indicator);
        tabs.add(findViewById(R.id.ll_mine_coins));
        tabs.add(findViewById(R.id.ll_mine_cash));
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    private void selectTab(int index) {
        for (View tab : tabs) {
            // Exactly one tab is selected when index is in range; any other index clears them all.
            tab.setSelected(tabs.indexOf(tab) == index);
        }
    }

    @Override
    public void onClick(View v) {
        int index = tabs.indexOf(v);
        // The pager's page listener then updates the tab selection. The click listener is notified
        // even when the page does not change.
        viewPager.setCurrentItem(index);
        if (tabClickListener != null) {
            tabClickListener.onTabSelected(index);
        }
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setupViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab takes an equal share of the width. With 720 px and two tabs, page 0
                // scrolled halfway moves the indicator 180 px.
                indicator.setTranslationX((position + positionOffset) * getMeasuredWidth() / tabs.size());
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Marks the first tab as selected, whatever the pager's current item is.
        selectTab(0);
    }

    public interface OnTabClickListener {
        void onTabSelected(int index);
    }
}
