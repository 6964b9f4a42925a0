/*
 * Reads the radiusType and radiusDp attributes once in both constructors that take attributes.
 * dispatchDraw rebuilds the clip path from the view's current width and height on every draw.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * radiusType에 따른 모서리를 clipPath로 둥글게 잘라 그리는 레이아웃
 */
public class RadiusRelativeLayout extends RelativeLayout {

    /**
     * Values that the radiusType attribute string is compared with in dispatchDraw; any other
     * value, or none at all, rounds all four corners.
     */
    private static final String TOP_RIGHT = "0";
    private static final String TOP_LEFT = "1";
    private static final String BOTTOM_RIGHT = "2";
    private static final String BOTTOM_LEFT = "3";
    private static final String TOP = "4";
    private static final String BOTTOM = "5";

    /**
     * null when radiusType is absent, and always null with the single-argument constructor.
     */
    private String mRadiusType;
    /**
     * radiusDp as read from attributes, -1 when the attribute is absent; 0 with the
     * single-argument constructor.
     */
    private int mRadiusDp;

    public RadiusRelativeLayout(Context context) {
        super(context);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled right after both values are read.
        TypedArray arr = context.obtainStyledAttributes(attrs,
                AppResources.styleable.RadiusRelativeLayout);

        mRadiusType = arr.getString(AppResources.styleable.RadiusRelativeLayout_radiusType);
        mRadiusDp = arr.getInt(AppResources.styleable.RadiusRelativeLayout_radiusDp, -1);

        arr.recycle();
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs,
                AppResources.styleable.RadiusRelativeLayout);

        mRadiusType = arr.getString(AppResources.styleable.RadiusRelativeLayout_radiusType);
        mRadiusDp = arr.getInt(AppResources.styleable.RadiusRelativeLayout_radiusDp, -1);

        arr.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path clipPath = new Path();
        // The rectangle covers the full current bounds, so the clip follows any size change.
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Eight radii, one x and y pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left as Path.addRoundRect takes them. Each branch fills both values
        // of its pairs with the same pixel radius so those corners are circular, and pairs left at
        // 0 stay square.
        float[] radius = {0, 0, 0, 0, 0, 0, 0, 0};
        if (mRadiusDp > 0) {
            // TextUtils.equals accepts a null type, which matches no constant and falls through to
            // the last branch.
            if (TextUtils.equals(mRadiusType, TOP_RIGHT)) {
                radius[0] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[1] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else if (TextUtils.equals(mRadiusType, TOP_LEFT)) {
                radius[2] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[3] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else if (TextUtils.equals(mRadiusType, BOTTOM_RIGHT)) {
                radius[4] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[5] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else if (TextUtils.equals(mRadiusType, BOTTOM_LEFT)) {
                radius[6] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[7] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else if (TextUtils.equals(mRadiusType, TOP)) {
                radius[0] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[1] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[2] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[3] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else if (TextUtils.equals(mRadiusType, BOTTOM)) {
                radius[4] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[5] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[6] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[7] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            } else {
                // With radiusDp 8, all eight values get the pixel value that ConvertUtil.dpToPixel
                // returns for 8 dp.
                radius[0] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[1] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[2] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[3] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[4] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[5] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[6] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
                radius[7] = ConvertUtil.dpToPixel(getContext(), mRadiusDp);
            }

            clipPath.addRoundRect(rect, radius, Path.Direction.CW);
            // Children drawn by super.dispatchDraw after this point are cut to the path.
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        }
    }
}
