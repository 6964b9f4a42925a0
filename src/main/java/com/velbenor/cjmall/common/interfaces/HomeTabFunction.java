/*
 * Implementers report the current home tab and sub-tab ids as strings.
 */
package com.velbenor.cjmall.common.interfaces;

/**
 *  HomeTab 관련 interface
 */
public interface HomeTabFunction {
    String getCurrentHomeTabId();
    String getCurrentSubHomeTabId();
}
