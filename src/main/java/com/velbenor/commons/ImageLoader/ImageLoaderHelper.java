package com.velbenor.commons.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.velbenor.cjmall.CJmallApplication;

/**
 * 이미지 로더 헬퍼 추상 클래스
 */
public abstract class ImageLoaderHelper {

    /**
     * TAG
     */
    private static final String TAG = ImageLoaderHelper.class.getSimpleName();

    /**
     * 이미지 로더 인스턴스
     */
    private static ImageLoaderHelper instance;

    /**
     * 생성자
     */
    public ImageLoaderHelper() {

    }

    /**
     * 이미지 로더 헬퍼 인스턴스 생성 함수
     *
     * @return ImageLoaderHelper
     */
    public static synchronized ImageLoaderHelper getInstance(final Context context) {

        // The loader is chosen once; later calls return the cached instance whatever
        // mImageLoaderType holds then.
        if (instance == null) {
            // With no instance yet and no context there is nothing to read the type from, so
            // callers get null.
            if (context == null) {
                return null;
            }

            // The application object must be a CJmallApplication or this cast throws.
            CJmallApplication app = (CJmallApplication) context.getApplicationContext();

            String imageLoader = app.mImageLoaderType;

            // Names match ignoring case; any other value leaves instance null and null is
            // returned. Neither branch calls initImageLoader.
            if ("UniversalImageLoader".equalsIgnoreCase(imageLoader)) {
                instance = new UniversalImageLoaderHelper();
            } else if ("LazyImageLoader".equalsIgnoreCase(imageLoader)) {
                instance = new LazyListImageLoaderHelper();
            }
        }

        return instance;
    }

    /**
     * ImageLoader 기본 설정 값 적용
     *
     * @param context
     */
    public abstract void initImageLoader(final Context context);

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     */
    public abstract void displayImage(String imageUrl, ImageView imageView);

    /**
     * 이미지 출력
     *
     * @param imageUrl
     * @param imageView
     * @param listener
     */
    public abstract void displayImage(
        String imageUrl, ImageView imageView, final OnImageDownLoadListener listener);
}
