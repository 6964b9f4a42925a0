package com.velbenor.cjmall.common.view.webview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {

    /** Returns an immutable list instance with the given elements in iteration order. */
    public static List fromArray(Object[] elements) {
        // Copies the elements, so later writes to the array do not reach the returned list.
        ArrayList list = new ArrayList<>(elements.length);
        // Null elements are rejected.
        for (Object element : elements) {
            Objects.requireNonNull(element);
            list.add(element);
        }
        // Any attempt to modify the returned list throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}
