package com.to.withdraw.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.to.withdraw.R;
import com.to.withdraw.WithdrawInfo;
import com.to.withdraw.manager.WithdrawWidgetManager;

/**
 * The withdraw widget on the home screen: shows the withdraw counts and opens the app on a tap.
 */
public class ToWithdrawWidget extends AppWidgetProvider {

    public static final String ACTION_CLICK = "com.to.withdraw.widget.ACTION_CLICK";

    @Override
    public void onEnabled(Context context) {
        WithdrawWidgetManager.getInstance().onWidgetAdded();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        WithdrawWidgetManager.getInstance().onWidgetRemoved();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, views(context));
        WithdrawWidgetManager.getInstance().fetchWithdrawInfo();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CLICK.equals(intent.getAction())) {
            WithdrawWidgetManager.getInstance().onWidgetClicked(context, intent);
        } else {
            super.onReceive(context, intent);
        }
    }

    public static void updateWidget(Context context, WithdrawInfo info) {
        RemoteViews views = views(context);
        views.setTextViewText(R.id.tv_withdraw_count, String.valueOf(info.totalCount));
        views.setTextViewText(R.id.tv_gold, String.valueOf(info.gold));
        views.setTextViewText(R.id.tv_left_gold, String.valueOf(info.leftGold));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, ToWithdrawWidget.class)), views);
    }

    private static RemoteViews views(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.to_widget_withdraw);
        Intent click = new Intent(context, ToWithdrawWidget.class).setAction(ACTION_CLICK);
        views.setOnClickPendingIntent(R.id.ll_widget_root, PendingIntent.getBroadcast(context, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}
