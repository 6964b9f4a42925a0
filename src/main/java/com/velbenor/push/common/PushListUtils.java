/*
 * Wraps a single item in a one-element raw List using ImmutableLists.fromArray.
 */
package com.velbenor.push.common;

import com.velbenor.cjmall.common.view.webview.ImmutableLists;

import java.util.List;

public abstract class PushListUtils {

    public static List toList(Object item){
        return ImmutableLists.fromArray(new Object[]{item});
    }

}
