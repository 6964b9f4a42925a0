/*
 * Same contract as the middle insert view: a RelativeLayout built from a Context whose subclasses
 * respond to controller visibility changes.
 */
package com.velbenor.common.player.playerinterface;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseInsertTopView extends RelativeLayout {
    public BaseInsertTopView(Context context) {
        super(context);
    }

    public abstract void onControllerVisibilityChanged(boolean visible);
}
