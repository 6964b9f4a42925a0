package com.velbenor.cjmall.detail.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Observable;
import java.util.Observer;

/**
 * Draws its bitmap at the zoom and pan of a ZoomState and redraws when the state changes.
 * Until a bitmap is set it draws like a plain ImageView.
 */
public class ImageZoomView extends ImageView implements Observer {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mRectSrc = new Rect();
    private final Rect mRectDst = new Rect();
    private final AspectQuotient mAspectQuotient = new AspectQuotient();
    private ZoomState mState;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectQuotient getAspectQuotient() {
        return mAspectQuotient;
    }

    public void setZoomState(ZoomState state) {
        if (mState != null) {
            mState.deleteObserver(this);
        }
        mState = state;
        mState.addObserver(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        final Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        if (bitmap == null || mState == null || viewWidth == 0 || viewHeight == 0) {
            super.onDraw(canvas);
            return;
        }

        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        mAspectQuotient.updateAspectQuotient(viewWidth, viewHeight, bitmapWidth, bitmapHeight);
        mAspectQuotient.notifyObservers();

        final float aspectQuotient = mAspectQuotient.get();
        final float zoomX = mState.getZoomX(aspectQuotient) * viewWidth / bitmapWidth;
        final float zoomY = mState.getZoomY(aspectQuotient) * viewHeight / bitmapHeight;

        // Part of the bitmap around the pan point that fills the view at this zoom.
        mRectSrc.left = (int) (mState.getPanX() * bitmapWidth - viewWidth / (zoomX * 2));
        mRectSrc.top = (int) (mState.getPanY() * bitmapHeight - viewHeight / (zoomY * 2));
        mRectSrc.right = (int) (mRectSrc.left + viewWidth / zoomX);
        mRectSrc.bottom = (int) (mRectSrc.top + viewHeight / zoomY);
        mRectDst.set(0, 0, viewWidth, viewHeight);

        // Where the source leaves the bitmap, the view shows nothing on that side.
        if (mRectSrc.left < 0) {
            mRectDst.left += -mRectSrc.left * zoomX;
            mRectSrc.left = 0;
        }
        if (mRectSrc.right > bitmapWidth) {
            mRectDst.right -= (mRectSrc.right - bitmapWidth) * zoomX;
            mRectSrc.right = bitmapWidth;
        }
        if (mRectSrc.top < 0) {
            mRectDst.top += -mRectSrc.top * zoomY;
            mRectSrc.top = 0;
        }
        if (mRectSrc.bottom > bitmapHeight) {
            mRectDst.bottom -= (mRectSrc.bottom - bitmapHeight) * zoomY;
            mRectSrc.bottom = bitmapHeight;
        }

        canvas.drawBitmap(bitmap, mRectSrc, mRectDst, mPaint);
    }

    @Override
    public void update(Observable observable, Object data) {
        invalidate();
    }
}
