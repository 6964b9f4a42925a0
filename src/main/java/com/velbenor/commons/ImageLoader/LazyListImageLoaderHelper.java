/*
 * Adapts the lazy-list ImageLoader to the ImageLoaderHelper interface. initImageLoader creates the
 * wrapped loader, and both displayImage methods forward to it only once that has happened.
 */
package com.velbenor.commons.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.velbenor.commons.lazyList.ImageLoader;

/**
 * LazyList ImageLoader Helper
 */
public class LazyListImageLoaderHelper extends ImageLoaderHelper {

    /**
     * TAG
     */
    private static final String TAG = LazyListImageLoaderHelper.class.getSimpleName();

    /**
     * LazyListImageLoaderHelper Instance
     */
    private static LazyListImageLoaderHelper instance;

    /**
     * LazyList ImageLoader
     */
    private ImageLoader mImageLoader;

    /**
     * 생성자
     */
    public LazyListImageLoaderHelper() {

    }

    /**
     * LazyListImageLoaderHelper Instance 생성
     */
    public static synchronized LazyListImageLoaderHelper getInstance() {

        // Lazily creates one shared helper; synchronization keeps two threads from each creating
        // their own.
        if(instance == null) {
            instance = new LazyListImageLoaderHelper();
        }

        return instance;
    }

    /**
     * LazyListImageLoader 초기화
     *
     * @param context
     */
    @Override
    public void initImageLoader(final Context context) {
        mImageLoader = new ImageLoader(context);
    }

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     */
    @Override
    public void displayImage(String imageUrl, ImageView imageView) {
        // Before initImageLoader has run, the request is silently dropped.
        if (mImageLoader != null) {
            mImageLoader.DisplayImage(imageUrl, imageView);
        }
    }

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     * @param listener
     */
    @Override
    public void displayImage(String imageUrl, ImageView imageView, final OnImageDownLoadListener listener) {
        // When the loader is missing, the listener receives neither onFail nor onComplete, so a
        // caller waiting on it sees no change.
        if (mImageLoader != null) {
            mImageLoader.DisplayImage(imageUrl, imageView, listener);
        }
    }
}
