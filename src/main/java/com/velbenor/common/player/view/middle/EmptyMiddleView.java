/*
 * Fills the middle layer with an empty layout, and getFirstAccessibilityFocus returns null, so no
 * view in it takes focus.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.View;

/**
 * 중간에 보여지는 layout 텅빈 것 <br>
 */
public class EmptyMiddleView extends BaseMiddleView {

    public EmptyMiddleView(Context context) {
        super(context);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return null;
    }

}
