package com.velbenor.commons.lazyList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;

/**
 * LazyList 방식 이미지 로더: URL의 이미지를 받아 ImageView에 표시하고, 받은 이미지는 캐시에 둔다.
 * Loading and caching go through Glide, which the rest of the app uses.
 */
public class ImageLoader {

    private final Context mContext;

    public ImageLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    public void DisplayImage(String url, ImageView imageView) {
        DisplayImage(url, imageView, null);
    }

    /**
     * listener hears onComplete when the image is shown and onFail when it can't be had.
     */
    public void DisplayImage(String url, ImageView imageView, final OnImageDownLoadListener listener) {
        Glide.with(imageView).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onFail();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onComplete();
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * Empties the memory cache at once (called on the main thread) and the disk cache on a
     * worker thread.
     */
    public void clearCache() {
        Glide.get(mContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
            }
        }).start();
    }
}
