/*
 * Shows a centred, full-width dialog telling the user their level is not enough to withdraw. Its
 * title, tips and button texts come from string resources unless SplashConfig supplies non-empty
 * replacements. Showing it reports one TuringProfile event. Tapping the button reports another
 * event, dismisses the dialog and sends a local "action_wd_exit" broadcast, while tapping the
 * outer root only dismisses it.
 */
package com.to.withdraw.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.device.AdConstants;
import app.base.sdk.model.AdRequest;
import ad.model.TuringProfile;
import app.base.sdk.session.Session;
import app.base.sdk.splash.SplashConfig;
import app.base.sdk.ui.BaseDialog;

import com.to.withdraw.R;

public class NotEnoughDialog extends BaseDialog implements View.OnClickListener {

    public static void show(FragmentManager fragmentManager) {
        NotEnoughDialog dialog = new NotEnoughDialog();
        dialog.showDialog(fragmentManager);
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getWindowFeature() {
        return AdConstants.WINDOW_FEATURE;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.to_dialog_withdraw_not_enough;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_earn_more) {
            //立即赚取
            AdRequest.Builder builder=new AdRequest.Builder();
            // Each event is an AdRequest carrying only a position id: this id goes with the button
            // tap, and the one in onViewCreated goes with the dialog being shown.
            builder.setPosId("1000000042");
            TuringProfile.reportEvent(Session.getInstance().getUserId(), builder.build(),null);
            // After dismissing, the exit intent goes through LocalBroadcastManager, so only
            // receivers registered inside this app process see it.
            dismiss();
            //关闭界面
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("action_wd_exit"));
        } else if (id == R.id.ll_root) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resource strings are the defaults. Each is replaced only when SplashConfig exists and
        // its matching field is non-empty, so a config whose gameTips is "" still shows the
        // resource text.
        String notEnoughTitle=getString(R.string.to_wd_sorry_level_not_enough);
        String tipsTitle=getString(R.string.to_wd_game_tips);
        String tips=getString(R.string.to_wd_level_full_tips);
        String continueText=getString(R.string.to_wd_continue_game);
        if (SplashConfig.getConfig()!=null){
            if (!TextUtils.isEmpty(SplashConfig.getConfig().notEnoughTitle)){
                notEnoughTitle=SplashConfig.getConfig().notEnoughTitle;
            }
            if (!TextUtils.isEmpty(SplashConfig.getConfig().gameTips)){
                tipsTitle=SplashConfig.getConfig().gameTips;
            }
            if (!TextUtils.isEmpty(SplashConfig.getConfig().levelFullTips)){
                tips=SplashConfig.getConfig().levelFullTips;
            }
            if (!TextUtils.isEmpty(SplashConfig.getConfig().continueTitle)){
                continueText=SplashConfig.getConfig().continueTitle;
            }
        }
        ((TextView) view.findViewById(R.id.tv_not_enough)).setText(notEnoughTitle);
        ((TextView) view.findViewById(R.id.tv_tips_title)).setText(tipsTitle);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);

        TextView btnEarn = view.findViewById(R.id.btn_earn_more);
        btnEarn.setText(continueText);
        btnEarn.setOnClickListener(this);

        view.findViewById(R.id.ll_root).setOnClickListener(this);
        // rl_content gets a listener that matches neither branch in onClick. Being clickable, it
        // consumes taps inside the content, so they do not reach ll_root and dismiss the dialog.
        view.findViewById(R.id.rl_content).setOnClickListener(this);

        //关卡不足弹窗展示
        AdRequest.Builder builder=new AdRequest.Builder();
        // Reported on every view creation, so a recreated view reports the show event again.
        builder.setPosId("1000000041");
        TuringProfile.reportEvent(Session.getInstance().getUserId(), builder.build(),null);
    }
}
