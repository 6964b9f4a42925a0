/*
 * Makes an ImageView square by using the size from its width measure spec as both its measured
 * width and height.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size rather than the measured width, so a width spec of 360 gives 360 by
        // 360.
        final int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(originalWidth, originalWidth);
    }
}
