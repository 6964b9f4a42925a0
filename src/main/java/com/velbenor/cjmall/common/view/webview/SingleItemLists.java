package com.velbenor.cjmall.common.view.webview;

import java.util.List;

public abstract class SingleItemLists {
    /** Returns an immutable list of size 1 containing the given element only. */
    public static List singletonList(Object element) {
        // A null element makes fromArray throw NullPointerException.
        return ImmutableLists.fromArray(new Object[] { element });
    }

}
