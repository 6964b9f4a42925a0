/*
 * Base for views placed at the top of the player; a RelativeLayout that keeps its creating
 * context.
 */
package com.velbenor.common.player.view.top;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 상단에 붙는 기본 view
 */
public abstract class BaseTopView extends RelativeLayout {

    private Context mContext;

    public BaseTopView(Context context) {
        super(context);
        this.mContext = context;
    }
}
