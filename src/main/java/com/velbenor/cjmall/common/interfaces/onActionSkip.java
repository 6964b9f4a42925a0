package com.velbenor.cjmall.common.interfaces;

/**
 * onResume 처리 skip 여부 확인 Interface
 */
public interface onActionSkip {
    /**
     * Returning true asks the caller to skip its onResume handling.
     */
    boolean isSkipOnResume();
}
