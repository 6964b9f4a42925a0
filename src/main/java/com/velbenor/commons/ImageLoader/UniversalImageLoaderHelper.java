/*
 * Adapts the Universal Image Loader library to ImageLoaderHelper, working through the library's
 * shared ImageLoader singleton rather than any state of its own. initImageLoader must run before
 * displayImage. It builds default display options and a configuration with a disk cache, falling
 * back to the library defaults if that setup fails. The listener form of displayImage turns the
 * library's four loading callbacks into the two OnImageDownLoadListener events.
 */
package com.velbenor.commons.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.velbenor.R;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

public class UniversalImageLoaderHelper extends ImageLoaderHelper {

    /**
     * TAG
     */
    private static final String TAG = UniversalImageLoaderHelper.class.getSimpleName();

    /**
     * UniversalImageLoaderHelper Instance
     */
    private static UniversalImageLoaderHelper instance;

    public UniversalImageLoaderHelper() {

    }

    /**
     * UniversalImageLoaderHelper Instance 생성
     */
    public static synchronized UniversalImageLoaderHelper getInstance() {

        if(instance == null) {
            instance = new UniversalImageLoaderHelper();
        }

        return instance;
    }

    /**
     * UniversalImageLoader 초기화
     *
     * @param context
     */
    @Override
    public void initImageLoader(final Context context) {
        // The loading, empty-URI and failure states all show the same placeholder drawable, and
        // images are cached both in memory and on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.onloading_image)//이미지 로딩 중에 나타나는 이미지
                .showImageForEmptyUri(R.drawable.onloading_image)//이미지가 없을 때
                .showImageOnFail(R.drawable.onloading_image)//이미지 로딩 fail일때
                .build();

        ImageLoaderConfiguration config = null;

        File cacheDir = StorageUtils.getCacheDirectory(context);

        // LruDiscCache fails (1.9.2 throws unchecked) when the cache directory can't be set up; config then
        // stays null and the library defaults are used below.
        try {
            // Three worker threads run below normal priority and serve the newest request first.
            // The memory cache may use 20 percent of available memory. The disk cache is capped at
            // 100 * 1024 * 1024 = 104,857,600 bytes, with file names derived from URL hash codes.
            config = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(3) // default
                    .threadPriority(Thread.NORM_PRIORITY - 2) // default
                    .defaultDisplayImageOptions(defaultOptions)
                    .tasksProcessingOrder(QueueProcessingType.LIFO) // last in first out
                    .denyCacheImageMultipleSizesInMemory() // 앱 - 이미지 크기변환 후 메모리 코렉션 제거
                    .memoryCacheSizePercentage(20)
                    .diskCache(new LruDiscCache(cacheDir, new HashCodeFileNameGenerator(), (100 * 1024 * 1024) )
                    ).build();

        } catch (RuntimeException | IOException e) {
            Log.e(TAG, "initImageLoader exception : " + e.getMessage());
        }

        // Either branch initialises the shared loader, so displayImage can rely on it after this
        // method returns.
        if (config != null) {
            ImageLoader.getInstance().init(config);

        } else {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     */
    @Override
    public void displayImage(final String imageUrl, ImageView imageView) {
        // Goes straight to the library's shared instance, relying on initImageLoader having
        // initialised it first.
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
    }

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     * @param listener
     */
    @Override
    public void displayImage(
        final String imageUrl, ImageView imageView, final OnImageDownLoadListener listener) {

        // Only failure and completion are forwarded; a started or cancelled load reaches the
        // caller as nothing. The listener is called without a null check, so it must be non-null.
        ImageLoader.getInstance().displayImage(imageUrl, imageView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    listener.onFail();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    listener.onComplete();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            }
        );
    }

    /**
     * UniversalImageLoader 반환
     */
    public ImageLoader getImageLoader() {
        // Returns the library's shared singleton, the same object both displayImage methods use.
        return ImageLoader.getInstance();
    }
}
