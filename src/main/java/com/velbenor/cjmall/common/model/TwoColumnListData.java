/*
 * Pairs two untyped items for one row of a two-column list; callers must cast what the getters
 * return, and either slot stays null until it is set.
 */
package com.velbenor.cjmall.common.model;

/**
 * Two Column List
 *
 */
public class TwoColumnListData {
    private Object firstItem;
    private Object secondItem;

    public Object getFirstItem() {
        return firstItem;
    }

    public void setFirstItem(Object firstItem) {
        this.firstItem = firstItem;
    }

    public Object getSecondItem() {
        return secondItem;
    }

    public void setSecondItem(Object secondItem) {
        this.secondItem = secondItem;
    }
}
