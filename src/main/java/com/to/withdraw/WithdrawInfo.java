package com.to.withdraw;

/**
 * The counts the withdraw widget shows.
 */
public class WithdrawInfo {

    public int totalCount;
    public int gold;
    public int leftGold;
}
