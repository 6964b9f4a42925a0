/*
 * Top view with no content, built only from a context.
 */
package com.velbenor.common.player.view.top;

import android.content.Context;

/**
 * 상단에 붙는 빈 view
 */
public class EmptyTopView extends BaseTopView {

    public EmptyTopView(Context context) {
        super(context);
    }
}
