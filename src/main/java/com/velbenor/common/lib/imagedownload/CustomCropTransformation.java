/*
 * Glide transformation that scales a bitmap to cover a target size without distortion, keeping its
 * aspect ratio, and draws it into a pooled bitmap of that size. Horizontally it is always
 * centered; the crop type chooses only the vertical offset. key() includes every parameter and
 * feeds the disk cache key, equals and hashCode, so instances with equal parameters share cache
 * entries.
 */
package com.velbenor.common.lib.imagedownload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import java.security.MessageDigest;

/**
 * CropTransformation for GLIDE
 * 기존 알고리즘은 그대로 두고 CropType 에 따라 top offset 만 제어한다.
 */
public class CustomCropTransformation extends BitmapTransformation {
    /**
     * TOP aligns the image top with the canvas top, TOPRATIO shifts it down by a fraction of the
     * target height, and CENTER centers it vertically.
     */
    public enum CropType {
        TOP, TOPRATIO, CENTER
    }
    private int mWidth;
    private int mHeight;
    private int mTop;
    private float mTopRatio;
    private CropType mCropType = CropType.CENTER;

    public CustomCropTransformation(int mWidth, int mHeight, CropType type) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        mCropType = type;
    }
    public CustomCropTransformation(int top, int mWidth, int mHeight, CropType type) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        mTop = top;
        mCropType = type;
    }
    public CustomCropTransformation(float topRatio, int mWidth, int mHeight, CropType type) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        mTopRatio = topRatio;
        mCropType = type;
    }

    /**
     * Any change in size, type, top or ratio yields a different key, and so a separate cache
     * entry.
     */
    public String key() {
        return "CropTransformation(width=" + mWidth + ", height=" + mHeight + ", cropType=" + mCropType
                + ", top=" + mTop + ", topRatio=" + mTopRatio + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the charset constant from Glide's Key contract so the digest bytes are stable.
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomCropTransformation && key().equals(((CustomCropTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    /**
     * Returns the image's top y on the canvas. For CENTER with target height 100 and scaled height
     * 150 it gives -25, trimming 25 px from the top and from the bottom.
     */
    private float getTop(final float offsetHeight, final int height) {
        switch (mCropType) {
            case TOPRATIO:
                return mTopRatio * height;
            case CENTER:
                return (height - offsetHeight) / 2;
            default:
                return 0;
        }
    }


    @Override protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                         @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The resolved size is kept in locals, so each call resolves it from its own source.
        int width = (mWidth == 0) ? toTransform.getWidth() : mWidth;
        int height = (mHeight == 0) ? toTransform.getHeight() : mHeight;

        Config config =
                (toTransform.getConfig() != null) ? toTransform.getConfig() : Config.ARGB_8888;
        Bitmap canvasBitmap = pool.get(width, height, config);

        // Areas the drawn image does not cover stay transparent.
        canvasBitmap.setHasAlpha(true);

        // Taking the larger ratio makes the image cover both target dimensions; a 200×100 source
        // in a 100×100 target scales by max(0.5, 1.0) = 1.0 and gets centerLeft -50.
        float initialScale = Math.max((float) width / toTransform.getWidth(),
            (float) height / toTransform.getHeight());
        float scaledWidth = initialScale * toTransform.getWidth();
        float scaledHeight = initialScale * toTransform.getHeight();
        // CropType 의 차이는 Top 의 차이일 뿐이므로 Top 만 결정한다
        float centerLeft = (width - scaledWidth) / 2;
        float top = getTop(scaledHeight, height);
        RectF targetRect = new RectF(centerLeft, top, centerLeft + scaledWidth, top + scaledHeight);
        Canvas canvas = new Canvas(canvasBitmap);

        // A null source rect draws the whole bitmap scaled into targetRect, and the canvas bounds
        // crop whatever falls outside.
        canvas.drawBitmap(toTransform, null, targetRect, null);
        return canvasBitmap;
    }
}
