/*
 * Abstract RelativeLayout with only a Context constructor; each subclass must react when the
 * player controller is shown or hidden.
 */
package com.velbenor.common.player.playerinterface;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseInsertMiddleView extends RelativeLayout {
    public BaseInsertMiddleView(Context context) {
        super(context);
    }

    public abstract void onControllerVisibilityChanged(boolean visible);
}
