package com.to.tosdk.statement;

public interface Callback {

    void onStart();

    void onStop();

    void onFinish();

    /**
     * Reports the statement result: true when the user agreed.
     */
    void onResult(boolean agreed);

}
