/*
 * Wraps one object in a single-element list built by ImmutableLists.fromArray.
 */
package com.velbenor.common.lib.network;

import com.velbenor.cjmall.common.view.webview.ImmutableLists;

import java.util.List;

public abstract class ListUtil {
    public static List asList(Object object) {
        return ImmutableLists.fromArray(new Object[]{object});
    }
}
