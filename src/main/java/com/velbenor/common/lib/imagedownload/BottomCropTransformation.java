/*
 * Glide transformation that scales the source to the configured width, keeping its aspect ratio.
 * It draws the result from the top-left into a pooled bitmap of the configured size, so rows
 * beyond mHeight are cut off at the bottom.
 */
package com.velbenor.common.lib.imagedownload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BottomCropTransformation extends BitmapTransformation {

    private Context mContext;
    int mWidth;
    int mHeight;

    public BottomCropTransformation(Context context, int width, int height) {
        mContext = context;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width and height are part of the cache key, so results for different target sizes are
        // cached separately.
        messageDigest.update(("com.velbenor.common.lib.imagedownload.BottomCropTransformation-"
                + mWidth + "-" + mHeight).getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // A zero target size skips the work and returns the source unchanged; Glide's outWidth and
        // outHeight are never used.
        if(mHeight == 0 || mWidth == 0){
            return toTransform;
        }

        // A null config falls back to ARGB_8888 so that the pool request still has a valid format.
        Bitmap.Config config = (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(mWidth,mHeight, config);

        // Worked example: mWidth 300 and a 600x1000 source give scale 0.5 and a 300x500 rectangle.
        // With mHeight 400, the bottom 100 pixels fall outside the bitmap.
        float widthScale = (float) mWidth / toTransform.getWidth();
        float actualWidth = toTransform.getWidth() * widthScale;
        float actualHeight = toTransform.getHeight() * widthScale;

        RectF rectf = new RectF(0, 0, actualWidth, actualHeight);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, null, rectf, null);

        return bitmap;
    }
}
