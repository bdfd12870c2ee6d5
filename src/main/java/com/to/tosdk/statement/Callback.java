package com.to.tosdk.statement;

public interface Callback {

    void onStart();

    void onStop();

    void onFinish();

    /**
     * Reports the outcome as a single boolean.
     */
    void onResult(boolean bug);

}
