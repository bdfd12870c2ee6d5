/*
 * Centred, full-width dialog with a no button and a yes button. It passes the chosen answer to a
 * RewardTipsCallback and then closes. The callback is handed in through show and kept in a field.
 */
package com.to.withdraw.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.base.sdk.ui.BaseDialog;

import com.to.withdraw.R;

public class RewardTipsDialog extends BaseDialog implements View.OnClickListener {

    private RewardTipsCallback listener;

    public static void show(FragmentManager fragmentManager,RewardTipsCallback listener) {
        RewardTipsDialog dialog = new RewardTipsDialog();
        dialog.setListener(listener);
        dialog.showDialog(fragmentManager);
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.to_dialog_wd_reward_tips;
    }


    public void setListener(RewardTipsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, every click returns here before dismiss, so the dialog stays open.
        if (listener==null){
            return;
        }
        if (R.id.tv_no ==id) {
            listener.onNoClicked();
        } else if (R.id.tv_yes==id) {
            listener.onYesClicked();
        }
        // Reached for both buttons once a listener exists: the listener is told first, then the
        // dialog closes.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_no).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
    }
}
