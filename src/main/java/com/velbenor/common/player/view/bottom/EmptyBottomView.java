/*
 * A bottom bar with no content that keeps the base's no-op full-screen toggle.
 */
package com.velbenor.common.player.view.bottom;

import android.content.Context;

public class EmptyBottomView extends BaseBottomView {
    public EmptyBottomView(Context context) {
        super(context);
    }
}
