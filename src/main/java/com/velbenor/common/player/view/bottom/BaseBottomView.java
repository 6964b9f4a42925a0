/*
 * Base bottom control bar; enableFullScreenButton does nothing unless a subclass overrides it.
 */
package com.velbenor.common.player.view.bottom;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseBottomView extends RelativeLayout {

    private Context mContext;

    public BaseBottomView(Context context) {
        super(context);
        mContext = context;
    }

    public void enableFullScreenButton(boolean isEnableButton) {}

}
