package com.to.withdraw.dialog;

/**
 * The answer given in RewardTipsDialog.
 */
public interface RewardTipsCallback {

    void onYesClicked();

    void onNoClicked();
}
