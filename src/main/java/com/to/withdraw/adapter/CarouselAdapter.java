package com.to.withdraw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies CarouselView's children, one view per item.
 */
public abstract class CarouselAdapter {

    public abstract int getCount();

    public abstract View getView(int position, Context context, ViewGroup parent);
}
