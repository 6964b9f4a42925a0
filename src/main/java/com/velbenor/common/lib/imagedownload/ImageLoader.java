/*
 * Loads images with Glide from URLs, resource IDs, file paths and Uris, and delivers them to
 * ImageViews, view backgrounds, caller-supplied targets or small callback interfaces. Each public
 * static method builds one RequestOptions (disk cache, size override, crop or blur, placeholder
 * and error image) and starts a single request, usually on the application instance. URL strings
 * go through CommonUtil.appendHttp first. Apart from downloadImage and the private loadResource,
 * each request attaches a GlideResourceListener. That listener sees the decoded result before the
 * target does and turns any bitmap or GIF over 100 MB into a load failure, with a fallback image
 * when one was given.
 */
package com.velbenor.common.lib.imagedownload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holds only static helpers and no per-instance state. Problems thrown while a request is being
 * built or started are logged by the methods wrapped in try, and some of those methods also show a
 * default image. Network, decode and size failures come later through the target or listener
 * callbacks, not from the call itself.
 */
@Deprecated
public class ImageLoader {

    /**
     * Log tag shared by every method here, including the callbacks inside the anonymous targets.
     */
    private static final String TAG = "ImageLoader";

    /**
     * Upper bound in bytes for one decoded image: 100 * 1024 * 1024 = 104,857,600. The check is
     * strict, so a 5120 x 5120 ARGB_8888 image (5120 * 5120 * 4 = 104,857,600 bytes) still passes.
     * A 5121 x 5120 image (104,878,080 bytes) is rejected.
     */
    private static final long MAX_BITMAP_SIZE = 100 * 1024 * 1024; // 100MB

    /**
     * RequestListener attached to almost every request in this class. It inspects each decoded
     * resource before Glide hands it to the target, rejects oversized ones, and then forwards the
     * outcome to an optional wrapped listener. Its constructor picks what the target shows on
     * rejection: nothing, a drawable resource ID or a ready Drawable. A new instance is created
     * per request, so its fields are never shared between loads.
     */
    private static class GlideResourceListener<T> implements RequestListener<T> {

        /**
         * Chooses which fallback onResourceError hands to the target. NONE passes null, RESOURCE
         * loads errorResourceId first, and DRAWABLE passes errorResource directly.
         */
        enum ErrorResourceType {
            NONE,
            RESOURCE,
            DRAWABLE
        }

        /**
         * Optional caller listener, set through setListener. When it is null, results are only
         * checked and never forwarded.
         */
        private RequestListener<T> listener;

        /**
         * -1 means no resource was given. onResourceError uses the ID only when type is RESOURCE
         * and the value is above -1.
         */
        private int errorResourceId = -1;
        /**
         * Set only by the constructors, so it always matches whichever of errorResourceId or
         * errorResource was filled in.
         */
        private ErrorResourceType type = ErrorResourceType.NONE;
        /**
         * Fallback passed as-is to target.onLoadFailed. The same Drawable instance is reused for
         * every rejection of this request.
         */
        private Drawable errorResource;

        /**
         * Used where no fallback image exists. A rejected resource then reaches
         * target.onLoadFailed(null), so an ImageView target is left with no drawable.
         */
        public GlideResourceListener() {
           // do nothing
        }

        /**
         * Fallback given as a drawable resource ID. It is loaded through Glide only when a
         * resource is actually rejected, not up front.
         */
        public GlideResourceListener(@DrawableRes int errorResourceId) {
            this.errorResourceId = errorResourceId;
            type = ErrorResourceType.RESOURCE;
        }

        /**
         * Fallback given as a Drawable the caller already holds. It is shown immediately on
         * rejection, with no extra load.
         */
        public GlideResourceListener(Drawable errorResource) {
            this.errorResource = errorResource;
            type = ErrorResourceType.DRAWABLE;
        }

        /**
         * Real load failures are not handled here. The wrapped listener is told, and returning
         * false lets Glide go on to call target.onLoadFailed with the error drawable from the
         * request options.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            if(listener != null) {
                listener.onLoadFailed(e, model, target, isFirstResource);
            }
            return false;
        }

        /**
         * Runs before the target sees the result. Returning true tells Glide the resource was
         * handled here, so the target's onResourceReady is skipped and an oversized image is never
         * shown. The wrapped listener's onResourceReady is called only when the image passes the
         * check. For a rejected image its onLoadFailed is called instead.
         */
        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
            // Stays false for resource types that are not checked, for example a non-GIF Drawable
            // that is not a BitmapDrawable, so those always pass through.
            boolean resourceError = false;
            try {
                // Covers Drawable loads of still images, where Glide wraps the decoded bitmap in a
                // BitmapDrawable.
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    resourceError = isOverMaxBitmapSize(bitmap, target);
                } else if (resource instanceof Bitmap) {
                    // Covers asBitmap() requests, where the resource is the Bitmap itself.
                    resourceError = isOverMaxBitmapSize((Bitmap) resource, target);
                } else if (resource instanceof GifDrawable) {
                    // GIF 크기로 비트맵 용량을 계산하여 확인
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    // A GifDrawable is neither a Bitmap nor a BitmapDrawable, so the byte count of
                    // an ARGB_8888 bitmap of its intrinsic size is computed at 4 bytes per pixel,
                    // without allocating such a bitmap.
                    long byteCount = (long) gifDrawable.getIntrinsicWidth() * gifDrawable.getIntrinsicHeight() * 4;
                    // Example: a 6000 x 5000 GIF gives 6000 * 5000 * 4 = 120,000,000 bytes, which
                    // is over 104,857,600, so the target gets the fallback instead of the GIF.
                    if (byteCount > MAX_BITMAP_SIZE) {
                        onResourceError(target);
                        resourceError = true;
                    }
                }
            } catch (Exception e) {
                // Any failure while measuring the resource is treated like an oversized one: the
                // fallback is shown and the resource is withheld from the target.
                e.printStackTrace();
                onResourceError(target);
                resourceError = true;
            }

            // The wrapped listener receives onResourceReady only for a resource that passed. Its
            // return value is ignored, because Glide reads only this method's return value.
            if(listener != null && resourceError == false) {
                listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
            } else if (listener != null) {
                // A rejection reaches the wrapped listener as onLoadFailed with a null
                // GlideException. A caller can tell it apart from a network or decode failure only
                // by that null.
                listener.onLoadFailed(null, model, target, isFirstResource);
            }

            // true means the resource was consumed here. The target's onResourceReady is skipped,
            // and the target has already been told about the failure through onResourceError.
            return resourceError;
        }

        /**
         * Returns this so the call can be chained inside .listener(...) when the request is built.
         * It has to be called before the request starts, because the field is read from Glide's
         * callback.
         */
        public GlideResourceListener<T> setListener(RequestListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null bitmap counts as within the limit. getByteCount gives the bytes of the decoded
         * pixels, for example 4000 x 3000 ARGB_8888 = 48,000,000, which passes.
         */
        private boolean isOverMaxBitmapSize(Bitmap bitmap, Target<T> target) {
            if (bitmap != null && bitmap.getByteCount() > MAX_BITMAP_SIZE) {
                onResourceError(target);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Tells the target that the load failed, because Glide will not call the target itself
         * once onResourceReady returns true.
         */
        private void onResourceError(Target<T> target) {
            // The fallback resource goes through its own Glide load, so the target receives it
            // asynchronously, after this callback has returned.
            if(type == ErrorResourceType.RESOURCE && errorResourceId > -1) {
                // Uses the private loadResource, which attaches no GlideResourceListener, so the
                // fallback image is not itself size-checked and no second rejection can follow.
                loadResource(errorResourceId, new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing the fallback load also clears the original target, so a view
                        // does not keep a fallback drawable whose load was released.
                        target.onLoadCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // If even the fallback resource fails to load, the original target still
                        // gets a failure callback with whatever error drawable Glide supplies.
                        target.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded fallback is delivered as the error drawable of a failure, not
                        // as a success. Callers whose targets only react to onResourceReady
                        // therefore never mistake it for the real image.
                        target.onLoadFailed(resource);
                    }
                });
            } else if(type == ErrorResourceType.DRAWABLE && errorResource != null) {
                // Shows the caller's Drawable at once through the failure path, the same way the
                // resource fallback is delivered.
                target.onLoadFailed(errorResource);
            } else {
                // With no usable fallback the target still gets a failure, so listeners such as
                // OnResourceListener hear onLoadFailed instead of waiting forever.
                target.onLoadFailed(null);
            }
        }
    }

    /**
     * Callback for methods that deliver a Drawable rather than filling a view. onResourceCleared
     * passes on Glide's clear event, when the caller should stop using the delivered drawable.
     */
    public interface OnResourceListener {
        void onResourceReady(Drawable resource);

        void onResourceCleared(@Nullable Drawable placeholder);

        void onLoadFailed();
    }

    /**
     * Adds a GIF end event. Only loadImageFileNoCache calls onAnimationEnd, after its single pass
     * of a GifDrawable.
     */
    public interface OnAnimatableResListener extends OnResourceListener{
        void onAnimationEnd(Drawable resource);
    }

    /**
     * Bitmap counterpart of OnResourceListener, used by the asBitmap() loads. Oversized images and
     * failures both come through onLoadFailed.
     */
    public interface OnLoadBitmapListener {
        void onResourceReady(Bitmap resource);

        void onResourceCleared(@Nullable Drawable placeholder);

        void onLoadFailed();
    }

    /**
     * Callback keyed by the caller's original URL string, not the one returned by appendHttp.
     * onLoadingComplete carries a null bitmap for empty URLs, failures and rejected images alike.
     */
    public interface DrawableLoadListener {
        void onLoadingStarted(String imageUrl);

        void onLoadingComplete(String imageUrl, @Nullable Bitmap bitmap);

        void onLoadingCancelled(String imageUrl);
    }

    /**
     * 원형 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void broadcastScheduleloadCircleImage(@NonNull final ImageView imageView, @NonNull String imgUrl) {
        // Catching Error as well as Exception means something thrown while the request is built,
        // such as an OutOfMemoryError, is logged and not propagated to the caller.
        try {
            // The URL passed to Glide, and therefore its cache key, is the appendHttp result, not
            // imgUrl as given.
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    ;

            // Requests are tied to the application instance rather than an Activity, so they are
            // not paused or cleared with a screen's lifecycle. into(imageView) still replaces any
            // earlier load into the same view.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 이미지 다운로드
     *
     * @param imgUrl
     * @return
     */
    public static String downloadImage(String imgUrl) {

        // Returned unchanged when the download throws, so callers must treat an empty string as
        // failure.
        String result = "";
        try {
            Context context = CJmallApplication.getInstance();

            // get() blocks the calling thread until the file is in Glide's disk cache. Glide
            // rejects a get on the main thread, which here would end in the catch and an empty
            // result. Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so no size is requested.
            File cacheFile = Glide.with(context)
                    .download(imgUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();

            // Path of Glide's cached copy. The file belongs to Glide's disk cache and may be
            // evicted later.
            result = cacheFile.getAbsolutePath();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "downloadImage", e);
        }

        return result;
    }

    /**
     * Uri 이미지를 비트맵으로 로드
     *
     * @param context
     * @param uri
     */
    public static void loadUri(@NonNull Context context, @NonNull Uri uri, @NonNull OnLoadBitmapListener listener) {

        // The placeholder reaches the caller only through onResourceCleared, because a
        // CustomTarget does not display anything.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.drawable.navi_ic_bi)
                ;

        // Uses the caller's Context, so with an Activity the request follows that Activity's
        // lifecycle, unlike the many methods here that use the application instance.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        listener.onResourceCleared(placeholder);
                    }

                    // Also reached when GlideResourceListener rejects a bitmap over
                    // MAX_BITMAP_SIZE, so the caller cannot distinguish an oversized image from a
                    // failed download.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        listener.onLoadFailed();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onResourceReady(resource);
                    }
                });
    }

    /**
     * BI 이미지 로드
     *
     * @param context
     * @param imgUrl
     */
    public static void loadBi(@NonNull Context context, @NonNull String imgUrl, @NonNull OnLoadBitmapListener listener) {

        // Same flow as loadUri, but the model is the appendHttp result of a URL string instead of
        // a Uri.
        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.drawable.navi_ic_bi)
                ;

        // No override is set and the no-argument CustomTarget asks for the original size, so the
        // full-resolution bitmap is decoded and then size-checked.
        Glide.with(context)
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        listener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        listener.onLoadFailed();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onResourceReady(resource);
                    }
                });
    }

    /**
     * 블러처리 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadBlurImage(@NonNull final ImageView imageView, @NonNull String imgUrl, int radius, int sampling) {
        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

            // bitmapTransform builds options whose only transform is the blur. radius and sampling
            // go straight to BlurTransformation, and each pair makes a distinct cache key.
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new BlurTransformation(radius, sampling))
                    ;

            // No placeholder, error image or fallback is set, so on failure or rejection the view
            // is left with no drawable.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 방송스케줄 메인 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadBroadcastScheduleMainImage(@NonNull ImageView imageView, @NonNull String imgUrl) {

        try {
            // The same drawable serves as placeholder, error image and, through the listener
            // below, the oversize fallback, so the view shows one consistent default in every
            // non-success case. dontAnimate turns off the crossfade.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.drawable.default_440_img)
                    .error(AppResources.drawable.default_440_img)
                    .dontAnimate()
                    ;

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            // The listener is given the same resource ID as the error image, so an oversized image
            // and a failed download look identical.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_440_img))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 방송스케줄 추천 상품 이미지
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadBroadcastScheduleRecommendImage(@NonNull ImageView imageView, @NonNull String imgUrl) {

        try {
            // Same pattern as loadBroadcastScheduleMainImage, with a different default drawable.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.drawable.default_190_img)
                    .error(AppResources.drawable.default_190_img)
                    .dontAnimate()
                    ;

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_190_img))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 방송스케줄 썸네일
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadBroadcastScheduleSubImage(@NonNull ImageView imageView, @NonNull String imgUrl) {

        try {
            // Same pattern again with its own default drawable. Only the resource ID differs
            // between these three methods.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.drawable.default_160_img)
                    .error(AppResources.drawable.default_160_img)
                    .dontAnimate()
                    ;

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_160_img))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 센터크롭 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImage
     */
    public static void loadCenterCropImage(@NonNull ImageView imageView, @NonNull String imgUrl, @NonNull Drawable defaultImage) {

        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

            // defaultImage is reused as placeholder, error image and oversize fallback. The same
            // Drawable instance may therefore be drawn by more than one view when callers share
            // it.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(defaultImage))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 원형 이미지 로드
     *
     * @param imgUrl
     * @param onResourceListener
     */
    public static void loadCircleImage(@NonNull String imgUrl, @NonNull OnResourceListener onResourceListener) {

        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            // No placeholder or disk cache strategy is set, so Glide's default caching applies.
            // The circle crop is part of the cache key.
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(new CustomTarget<Drawable>() {
                        // The circular Drawable is handed over as-is. The caller decides where it
                        // goes and must stop using it after onResourceCleared.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            onResourceListener.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            onResourceListener.onResourceCleared(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Calls super first so CustomTarget's base handling runs, then
                            // notifies the caller. Failures, oversize rejections and the
                            // synchronous errors below all reach onLoadFailed.
                            super.onLoadFailed(errorDrawable);
                            onResourceListener.onLoadFailed();
                        }
                    });

        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadCircleImage() Exception: ", e);
            // Synchronous errors are also reported through the listener, so the caller always gets
            // either a ready or a failed callback.
            onResourceListener.onLoadFailed();
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadCircleImage() Error: ", e);
            onResourceListener.onLoadFailed();
        }

    }

    /**
     * 원형 이미지
     *
     * @param imageView
     * @param defaultImgId
     * @param size
     */
    @SuppressLint("CheckResult" )
    public static void loadCircleImageWithDrawable(@NonNull ImageView imageView, @NonNull int defaultImgId, Point size) {
        try {

            // Loads a drawable resource, not a URL, through Glide so it gets the same circle crop
            // and caching as the URL loads.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    ;

            if (size != null) {
                // The return value is ignored on purpose: this RequestOptions is not locked, so
                // override mutates it in place, which is why CheckResult is suppressed. A null
                // size leaves the decode size to the view.
                requestOptions.override(size.x, size.y);
            }

            // Also the fallback used by the circle-image methods further down. A failure here has
            // no further fallback of its own.
            Glide.with(CJmallApplication.getInstance())
                    .load(defaultImgId)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * SimpleTarget으로 변환
     *
     * @param onResourceListener
     * @param imgUrl
     */
    public static void loadDrawableToSimpleTarget(@NonNull OnResourceListener onResourceListener, @NonNull String imgUrl, int width, int height) {

        // An empty or null URL is reported at once as a failure, and no Glide request is made.
        if (TextUtils.isEmpty(imgUrl)) {
            onResourceListener.onLoadFailed();
            return;
        }

        // The image is decoded at width x height, for example 300 x 200. That keeps the bitmap far
        // below MAX_BITMAP_SIZE unless very large values are passed.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // Because the target is a CustomTarget, nothing is displayed here. The caller places the
        // Drawable itself.
        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        onResourceListener.onResourceReady(resource);

                        // The listener is called before start, so an animated drawable (such as a
                        // GIF) begins playing only after the caller has it, and it is started even
                        // if the caller never attaches it to a view.
                        if (resource instanceof Animatable) {
                            ((Animatable)resource).start();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        onResourceListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        onResourceListener.onLoadFailed();
                    }
                });
    }

    /**
     * Bitmap variant that reports by URL. asBitmap() means animated images arrive as a single
     * Bitmap.
     */
    public static void loadDrawableToSimpleTarget(@NonNull DrawableLoadListener drawableLoadListener, @NonNull String imgUrl, int width, int height) {

        if (TextUtils.isEmpty(imgUrl)) {
            // Empty input is reported as completion with a null bitmap and no start event, and
            // imgUrl is passed back unchanged.
            drawableLoadListener.onLoadingComplete(imgUrl, null);
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    // Called when Glide begins the request. An empty URL returns before this, so
                    // no start event is sent for it.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        drawableLoadListener.onLoadingStarted(imgUrl);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        drawableLoadListener.onLoadingComplete(imgUrl, resource);
                    }

                    // Glide clearing or replacing the request is reported as a cancellation,
                    // separate from failure.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        drawableLoadListener.onLoadingCancelled(imgUrl);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failures and oversize rejections both end as completion with a null
                        // bitmap, the same signal used for an empty URL.
                        drawableLoadListener.onLoadingComplete(imgUrl, null);
                    }
                });
    }

    /**
     * Gif 이미지 세팅
     *
     * @param onResourceListener
     * @param resourceId
     * @param loopCount
     */
    public static void loadGifWithLoopCount(@NonNull OnResourceListener onResourceListener, int resourceId, int loopCount) {

        // No size override and the default CustomTarget size, so the resource is decoded at full
        // size.
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        // The model is a resource ID, so a GIF stored as a resource comes back as a GifDrawable.
        Glide.with(CJmallApplication.getInstance())
                .load(resourceId)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The listener receives the drawable before playback starts and before the
                        // loop count is set.
                        onResourceListener.onResourceReady(resource);

                        if (resource instanceof Animatable) {
                            ((Animatable)resource).start();
                        }

                        // loopCount 3 stays 3. Any value of 0 or below becomes -1, so callers pass
                        // 0 for unlimited repeats.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // -1: 무한 반복
                            gifDrawable.setLoopCount(loopCount > 0 ? loopCount : -1);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        onResourceListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        onResourceListener.onLoadFailed();
                    }
                });
    }

    /**
     * 0.5x 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadHalfImage(@NonNull final ImageView imageView, @NonNull String imgUrl) {

        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            // The size is fixed at 640 x 320 whatever the view measures, then center-cropped, so
            // every image decodes to at most 640 * 320 * 4 = 819,200 bytes.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(640, 320)
                    .centerCrop()
                    .placeholder(AppResources.drawable.default_mo_720)
                    .error(AppResources.drawable.default_mo_720)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_mo_720))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadHalfImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadHalfImage()", e);
        }
    }

    /**
     * 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int width, int height, ImageView.ScaleType scaleType) {
        // Uses the shared default drawable as placeholder, error image and oversize fallback.
        loadImage(imageView, imgUrl, width, height, scaleType, AppResources.drawable.default_mo);
    }

    /**
     * 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     * @param scaleType
     * @param resourcesId
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int width, int height, ImageView.ScaleType scaleType, int resourcesId) {

        try {
            // resourcesId serves as placeholder, error image and, through the listener, the
            // oversize fallback.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .placeholder(resourcesId)
                    .error(resourcesId)
                    .dontAnimate()
                    ;

            // scaleType must not be null: a switch on null throws NullPointerException, which the
            // catch below only logs, so no request starts.
            switch (scaleType) {
                // These calls rely on the options not being locked: centerCrop and fitCenter
                // change this instance, and their return value is not needed.
                case CENTER_CROP:
                    requestOptions.centerCrop();
                    break;
                case FIT_CENTER:
                    requestOptions.fitCenter();
                    break;
                case FIT_XY:
                case FIT_START:
                    // RequestOptions 들에서 exclusive하게 FIT_XY, FIT_START 는 해당 타입을 지원하지 않음(전부 CENTER_CROP)
                    // 따라서 해당 옵션에 대해선 imageView의 scaletype에 위임한다.
                    imageView.setScaleType(scaleType);
                    break;
                // Every other scale type, for example CENTER or MATRIX, is cropped like
                // CENTER_CROP.
                default:
                    requestOptions.centerCrop();
                    break;
            }

            // Built after the switch, so a scale-type exception stops the method before any URL
            // work.
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(resourcesId))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 비트맵 이미지 로드
     *
     * @param onLoadBitmapListener
     * @param imgUrl
     */
    public static void loadImageBitmap(@NonNull OnLoadBitmapListener onLoadBitmapListener, @NonNull String imgUrl) {

        // No override and the no-argument CustomTarget ask for the original size, so large images
        // are the ones most likely to hit the size check.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // Uses the application instance, unlike the Context-taking loadImageBitmap overloads
        // below.
        Glide.with(CJmallApplication.getInstance())
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        onLoadBitmapListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onLoadBitmapListener.onLoadFailed();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        onLoadBitmapListener.onResourceReady(resource);
                    }
                });
    }

    /**
     * imageView에 비트맵 이미지 로드
     *
     * @param imageView
     * @param simpleTarget
     * @param imgUrl
     */
    public static void loadImageBitmapToSimpleTarget(@NonNull ImageView imageView, @NonNull CustomTarget simpleTarget, @NonNull String imgUrl, Drawable errorDrawable) {

        // An empty URL sets errorDrawable on the view directly. simpleTarget gets no callback in
        // that case.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageDrawable(errorDrawable);
            return;
        }

        // errorDrawable is used as placeholder, error image and oversize fallback. Where
        // simpleTarget shows them is up to the caller's target.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // simpleTarget is a raw CustomTarget, so its Bitmap type is not checked at compile time.
        // It must accept a Bitmap because of asBitmap().
        Glide.with(CJmallApplication.getInstance())
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>(errorDrawable))
                .into(simpleTarget);

    }

    /**
     * 비트맵 이미지를 지정된 target에 로드
     *
     * @param simpleTarget
     * @param imgUrl
     */
    public static void loadImageBitmapToSimpleTarget(@NonNull CustomTarget simpleTarget, @NonNull String imgUrl) {

        // An empty URL returns without notifying simpleTarget, so the caller must handle that case
        // itself.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(simpleTarget);
    }

    /**
     * 캐시 없이 파일 이미지 로드
     *
     * @param imageView
     * @param filePath
     * @param onResourceListener
     */
    public static void loadImageFileNoCache(ImageView imageView, @NonNull String filePath, OnAnimatableResListener onResourceListener) {
        // An empty path returns without any callback, not even onLoadFailed.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        OShoppingLog.DEBUG_LOG(TAG, "loadImageFile() filePath : " + filePath);

        // Both caches are off, so the file is read and decoded again on every call. A file
        // rewritten at the same path therefore shows its new content.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        try {
            Glide.with(CJmallApplication.getInstance())
                    .load(filePath)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        // The caller gets the drawable first. This target never sets it on the
                        // ImageView itself, so the listener must do that if the image should show.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (onResourceListener != null) {
                                onResourceListener.onResourceReady(resource);
                            }

                            // Only GIFs get the play-once handling below. Other drawables are
                            // handed over unchanged and produce no onAnimationEnd.
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;

                                // Gif 재생
                                gifDrawable.start();
                                // Limits playback to one pass, so the animation ends and the
                                // callback registered next can fire.
                                gifDrawable.setLoopCount(1);

                                // Gif 재생 종료 Callback
                                gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        // The listener may be null, so each callback checks it
                                        // before forwarding.
                                        super.onAnimationEnd(drawable);
                                        if(onResourceListener != null) {
                                            onResourceListener.onAnimationEnd(drawable);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            if (onResourceListener != null) {
                                onResourceListener.onResourceCleared(placeholder);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (onResourceListener != null) {
                                onResourceListener.onLoadFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            // The listener may be null, so failures caught here may be only logged.
            e.printStackTrace();
            OShoppingLog.e(TAG, "loadImageFile() Exception", e);
            if(onResourceListener != null) {
                onResourceListener.onLoadFailed();
            }
        }
    }

    /**
     * 기본 이미지 없이 이미지 로드
     *
     * @param context
     * @param imageView
     * @param imgUrl
     */
    public static void loadImageNonDefaultImage(Context context, @NonNull ImageView imageView, @NonNull String imgUrl) {

        // An empty URL hides the view and starts no request. This method never sets the view back
        // to VISIBLE, so a caller reusing the view must do that itself.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setVisibility(View.GONE);
            return;
        }

        // No placeholder or error image, so a failed or rejected load leaves the view with no
        // drawable.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);
        OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

        // Uses the caller's Context, so the request follows that Context's lifecycle.
        Glide.with(context)
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(imageView);
    }

    /**
     * 하단 크롭
     *
     * @param imageView
     * @param imgUrl
     * @param targetWidth
     * @param targetHeight
     */
    public static void loadImageToImageViewBottomCrop(@NonNull ImageView imageView, @NonNull String imgUrl, int targetWidth, int targetHeight) {

        // The error drawable covers real failures, and the listener below gives the same resource
        // for rejected images. BottomCropTransformation receives the application instance plus the
        // target size.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(AppResources.drawable.default_mo_720)
                .transform(new BottomCropTransformation(CJmallApplication.getInstance(), targetWidth, targetHeight));

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(options)
                .listener(new GlideResourceListener<>(AppResources.drawable.default_mo_720))
                .into(imageView);
    }

    /**
     * Convenience overload that always applies centerCrop before the image becomes the background.
     */
    public static void loadImageToViewTarget(@NonNull ViewGroup imageView, @NonNull String imgUrl) {
        loadImageToViewTarget(imageView, imgUrl, true);
    }

    /**
     * 하단 크롭 후 Background에 삽입
     *
     * @param viewGroup
     * @param imgUrl
     * @param targetWidth
     * @param targetHeight
     */
    public static void loadImageToViewTargetBottomCrop(@NonNull ViewGroup viewGroup, @NonNull String imgUrl, int targetWidth, int targetHeight) {

        // An empty URL returns without touching the current background.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // The transform includes the target size, so different sizes produce different cache
        // entries.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BottomCropTransformation(CJmallApplication.getInstance(), targetWidth, targetHeight));

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(options)
                .listener(new GlideResourceListener<>())
                .into(new CustomViewTarget<ViewGroup, Drawable>(viewGroup) {
                    // A failure is only logged. The background stays as it was when the load
                    // started, because no error drawable is configured.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        OShoppingLog.e(TAG, "loadImageToViewTarget() onLoadFailed()");
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        try {
                            // Glide passes the placeholder from the options, and none is set here,
                            // so clearing the request normally removes the background.
                            viewGroup.setBackground(placeholder);
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "onLoadCleared() Exception", e);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            // The background is set inside a try so a failure while setting it is
                            // logged rather than thrown from Glide's callback.
                            viewGroup.setBackground(resource);
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "loadImageToViewTarget() Exception", e);
                        }
                    }
                });
    }

    /**
     * 이미지를 해당 뷰의 배경으로 삽입
     *
     * @param viewGroup
     * @param imgUrl
     * @param isCenterCrop
     */
    public static void loadImageToViewTarget(@NonNull ViewGroup viewGroup, @NonNull String imgUrl, @NonNull boolean isCenterCrop) {

        // An empty URL returns without a request, so any earlier background stays.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        if (isCenterCrop) {
            // Mutates the unlocked options in place, so its return value is not needed.
            options.centerCrop();
        }

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(options)
                .listener(new GlideResourceListener<>())
                .into(new CustomViewTarget<ViewGroup, Drawable>(viewGroup) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        OShoppingLog.e(TAG, "loadImageToViewTarget() onLoadFailed()");
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Unlike the bottom-crop variant, this clear callback has no try around
                        // setBackground.
                        viewGroup.setBackground(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            viewGroup.setBackground(resource);
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "loadImageToViewTarget() Exception", e);
                        }
                    }
                });
    }

    /**
     * 고정 사이즈 이미지 로드
     *
     * @param onResourceListener
     * @param imgUrl
     */
    public static void loadImageWithSize(@NonNull OnResourceListener onResourceListener, @NonNull String imgUrl, int width, int height) {

        // An empty URL is reported as a failure at once, so callers always get a callback.
        if (TextUtils.isEmpty(imgUrl)) {
            onResourceListener.onLoadFailed();
            return;
        }

        // With override plus centerCrop, the Drawable always has exactly width x height pixels,
        // for example 200 x 200.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .centerCrop()
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        onResourceListener.onResourceReady(resource);

                        // A static image is not Animatable, so this only starts GIFs and other
                        // animated drawables.
                        if (resource instanceof Animatable) {
                            ((Animatable)resource).start();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        onResourceListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Failures, oversize rejections and nothing else reach this callback. An
                        // empty URL was handled above.
                        onResourceListener.onLoadFailed();
                    }
                });
    }

    /**
     * 모바일 라이브 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param errorDrawable
     */
    public static void loadMobileLiveImage(@NonNull ImageView imageView, @NonNull String imgUrl, @NonNull Drawable errorDrawable) {
            // No try here, unlike the neighbouring methods, so anything thrown while building the
            // request reaches the caller.
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

            // Only an error drawable is set. While loading, the view keeps whatever it showed
            // before.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorDrawable)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(errorDrawable))
                    .into(imageView);
    }

    /**
     * radius를 지정할 수 있는 함수
     * radius 변형 패턴이 여러개 있을 경우, 각각의 radius로 변환된 transformation의 instance가 생성되므로,
     * 메모리 주의
     *
     * @param imageView
     * @param imgUrl
     * @param radius
     */
    public static void loadRadiusImage(@NonNull final ImageView imageView, @NonNull String imgUrl, int radius) {
        // Uses a fixed default drawable for placeholder, error image and oversize fallback.
        loadRadiusImage(imageView, imgUrl, radius, AppResources.drawable.default_mo_550_tr);
    }

    public static void loadRadiusImage(@NonNull final ImageView imageView, @NonNull String imgUrl, int radius, @DrawableRes int errorResourceId) {
        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

            // RoundedCorners takes its radius in pixels. Each different radius is a separate
            // transformation and a separate cache entry.
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new RoundedCorners(radius))
                    .placeholder(errorResourceId)
                    .error(errorResourceId)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(errorResourceId))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 리소스 아이디로 이미지 로드
     *
     * @param imageView
     * @param resourceId
     */
    public static void loadResource(@NonNull ImageView imageView, int resourceId) {
        // Loads a local drawable or raw resource through Glide so it is decoded off the main
        // thread and cached like a remote image.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        Glide.with(CJmallApplication.getInstance())
                .load(resourceId)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(imageView);
    }

    /**
     * Used only by GlideResourceListener.onResourceError for its fallback. It has no listener, so
     * the fallback image is never size-checked or replaced in turn.
     */
    private static void loadResource(int resourceId, Target target) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        Glide.with(CJmallApplication.getInstance())
                .load(resourceId)
                .apply(requestOptions)
                .into(target);
    }

    /**
     * 정사각 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param imgSize
     */
    public static void loadSquareImage(@NonNull ImageView imageView, @NonNull String imgUrl, int imgSize) {

        try {
            // Square imgSize x imgSize decode plus centerCrop, for example 300 gives a 300 x 300
            // bitmap of 360,000 bytes.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(imgSize, imgSize)
                    .centerCrop()
                    .placeholder(AppResources.drawable.default_mo)
                    .error(AppResources.drawable.default_mo)
                    ;

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_mo))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage()", e);
        }
    }

    /**
     * TV 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     */
    public static void loadTvImage(Context context, @NonNull ImageView imageView, @NonNull String imgUrl, int width, int height) {

        // Placeholder, error image and oversize fallback are all the same drawable.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .placeholder(AppResources.drawable.default_mo_tv)
                .error(AppResources.drawable.default_mo_tv)
                .centerCrop()
        ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);
        OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + appendImageUrl);

        // Uses the caller's Context, so the request is tied to its lifecycle.
        Glide.with(context)
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>(AppResources.drawable.default_mo_tv))
                .into(imageView);
    }

    /*
     * 비트맵 이미지 로드
     *
     * @param context
     * @param imgUrl
     * @param onLoadBitmapListener
     */
    public static void loadImageBitmap(Context context, String imgUrl, OnLoadBitmapListener onLoadBitmapListener) {

        // The listener may be null here, and each callback checks it, so the request can run for
        // caching alone.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // The no-argument CustomTarget requests the original size.
        Glide.with(context)
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onResourceCleared(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onResourceReady(resource);
                        }
                    }
                });
    }

    /**
     * 로드된 이미지를 드로어블화
     *
     * @param onResourceListener
     * @param imgUrl
     */
    public static void loadDrawableToSimpleTarget(@NonNull OnResourceListener onResourceListener, @NonNull String imgUrl) {
        // Overload with no size: the no-argument CustomTarget asks for the original size, so the
        // full image is decoded and checked against MAX_BITMAP_SIZE.
        if (TextUtils.isEmpty(imgUrl)) {
            onResourceListener.onLoadFailed();
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The listener receives the drawable before an animated one is started.
                        onResourceListener.onResourceReady(resource);

                        if (resource instanceof Animatable) {
                            ((Animatable)resource).start();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        onResourceListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        onResourceListener.onLoadFailed();
                    }
                });
    }

    /**
     * 원형 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadCircleImage(@NonNull ImageView imageView, @NonNull String imgUrl) {

        // Placeholder and failure fallback are the same drawable. The fallback is shown through
        // postLoadCircleDrawable, so it gets the same circle crop.
        try {
            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(AppResources.drawable.dm0040_related_default_img)
                    ;

            // The target is bound to imageView, so a newer load into the view cancels this one.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The fallback is posted rather than loaded at once, because Glide
                            // does not allow starting or clearing a load for a target from inside
                            // that target's own callback.
                            postLoadCircleDrawable(imageView, AppResources.drawable.dm0040_related_default_img);
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // Glide passes the configured placeholder here, so the view shows the
                            // default while the request is cleared.
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
            // Synchronous failures use the same posted circular fallback as asynchronous ones.
            postLoadCircleDrawable(imageView, AppResources.drawable.dm0040_related_default_img);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
            postLoadCircleDrawable(imageView, AppResources.drawable.dm0040_related_default_img);
        }
    }

    /**
     * 지정 크기의 원형 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param size
     */
    public static void loadCircleImage(@NonNull ImageView imageView, @NonNull String imgUrl, Point size) {

        try {
            // A null size or 0 x 0 falls back to the unsized overload, which uses different
            // placeholder and fallback drawables.
            if (size == null || size.equals(0, 0)) {
                loadCircleImage(imageView, imgUrl);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);
            // The image is decoded at size.x x size.y and then circle-cropped, for example 120 x
            // 120.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(AppResources.drawable.default_mo)
                    .override(size.x, size.y)
                    ;

            // This CustomViewTarget is bound to imageView, so a later load into the same view
            // cancels it. For the same reason onLoadFailed posts its fallback load into the view.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The view is made visible before the fallback is posted, so a view
                            // hidden by the caller shows the default image.
                            imageView.setVisibility(View.VISIBLE);
                            // The posted runnable passes the same size, so the default drawable is
                            // cropped to the same dimensions as the intended image.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadCircleImageWithDrawable(imageView, AppResources.drawable.default_mo, size);
                                }
                            });
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The view is made visible here too, since callers may hide it while
                            // loading.
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(resource);
                        }
                    });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * fitCenter 여부에 따른 리소스 로드
     *
     * @param imageView
     * @param resourceId
     * @param fitCenter
     */
    public static void loadResource(@NonNull ImageView imageView, int resourceId, boolean fitCenter) {
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the resource is decoded at its own
            // size instead of the view's, then fit-centered.
            if (fitCenter) {
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .fitCenter()
                        ;

                Glide.with(CJmallApplication.getInstance())
                        .load(resourceId)
                        .apply(requestOptions)
                        .listener(new GlideResourceListener<>())
                        .into(imageView);
            } else {
                // Without fitCenter the plain overload is used, where the ImageView's scale type
                // alone decides how the resource is drawn.
                loadResource(imageView, resourceId);
            }
    }

    /**
     * 리소스 아이디로 고정 사이즈 이미지 로드
     *
     * @param imageView
     * @param resourceId
     * @param width
     * @param height
     */
    public static void loadResource(@NonNull ImageView imageView, int resourceId, int width, int height) {
        // Fixed-size decode of a resource. Its placeholder, error image and oversize fallback
        // share the same drawable.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .placeholder(AppResources.drawable.default_mo_tv)
                .error(AppResources.drawable.default_mo_tv)
                ;

        Glide.with(CJmallApplication.getInstance())
                .load(resourceId)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>(AppResources.drawable.default_mo_tv))
                .into(imageView);
    }

    /**
     * 비트맵 이미지 로드
     *
     * @param context
     * @param imgUrl
     * @param onLoadBitmapListener
     */
    public static void loadImageBitmap(Context context, String imgUrl, OnLoadBitmapListener onLoadBitmapListener, int width, int height) {

        // override(width, height) limits the decoded bitmap. Values of 0 or below are not checked
        // here and go straight to Glide.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // The callbacks check for a null listener, so the request can run for caching alone.
        Glide.with(context)
                .asBitmap()
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onResourceCleared(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(onLoadBitmapListener != null) {
                            onLoadBitmapListener.onResourceReady(resource);
                        }
                    }
                });
    }

    /**
     * 로드된 이미지를 드로어블화
     *
     * @param imgUrl
     * @param onResourceListener
     */
    public static void newLoadDrawableToSimpleTarget(@NonNull ImageView imageView, @NonNull OnResourceListener onResourceListener, @NonNull String imgUrl) {
        // An empty URL is reported as a failure at once, and no request is made.
        if (TextUtils.isEmpty(imgUrl)) {
            onResourceListener.onLoadFailed();
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // The CustomViewTarget ties the request to imageView, so it is cancelled when the view is
        // detached or reused for another load. It never sets the drawable on the view itself: the
        // listener must do that.
        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        onResourceListener.onResourceCleared(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        onResourceListener.onResourceReady(resource);

                        // An animated drawable starts only after the listener has received it.
                        if (resource instanceof Animatable) {
                            ((Animatable)resource).start();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Unlike the CustomTarget variants, super is not called here before the
                        // listener is notified.
                        onResourceListener.onLoadFailed();
                    }
                });
    }

    /**
     * 모바일 라이브 채팅 아이콘 로드
     *
     * @param imageView
     */
    public static void mobileLiveTalk(@NonNull ImageView imageView) {
        // Loads a raw resource through Glide, so an animated file there plays as a GifDrawable in
        // the view.
        OShoppingLog.DEBUG_LOG(TAG, "mobileLiveTalk");

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        Glide.with(CJmallApplication.getInstance())
                .load(AppResources.raw.ic_chatting)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>())
                .into(imageView);
    }

    /**
     * 정사각 이미지 로드 (기본 이미지 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param imgSize
     * @param defaultImgId -1이면 기본 이미지 사용
     */
    public static void loadSquareImage(ImageView imageView, String imgUrl, int imgSize, int defaultImgId) {

        try {
            // -1 selects the shared default drawable. Any other value is taken as a resource ID.
            if (defaultImgId == -1) {
                defaultImgId = AppResources.drawable.default_mo;
            }

            // defaultImgId is used as placeholder, error image and oversize fallback.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(imgSize, imgSize)
                    .centerCrop()
                    .placeholder(defaultImgId)
                    .error(defaultImgId)
                    ;

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(defaultImgId))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 스케일 타입별 정사각 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param imgSize
     * @param scaleType
     */
    public static void loadSquareImage(@NonNull ImageView imageView, @NonNull String imgUrl, int imgSize, ImageView.ScaleType scaleType) {

        try {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(imgSize, imgSize)
                    .placeholder(AppResources.drawable.default_mo)
                    .error(AppResources.drawable.default_mo)
                    .dontAnimate()
                    ;

            // Unlike the six-argument loadImage, only FIT_XY defers to the view's scale type here.
            // FIT_START falls to the default branch and is center-cropped.
            switch (scaleType) {
                case FIT_CENTER:
                    requestOptions.fitCenter();
                    break;
                case FIT_XY:
                    imageView.setScaleType(scaleType);
                    break;
                default:
                    requestOptions.centerCrop();
                    break;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(AppResources.drawable.default_mo))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadSquareImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadSquareImage() Error", e);
        }
    }

    /**
     * 이미지 로드 (기본 드로어블 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImage
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, @NonNull Drawable defaultImage) {

        try {
            // An empty URL shows defaultImage directly and starts no request.
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageDrawable(defaultImage);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    ;

            // error is set on the builder before apply. apply copies only the options set in
            // requestOptions, so this error drawable is kept.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .error(defaultImage)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(defaultImage))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 고정 사이즈 이미지 로드 (기본 드로어블 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     * @param defaultImage
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int width, int height, @NonNull Drawable defaultImage) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageDrawable(defaultImage);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    ;

            // override and error are set before apply for the same reason: requestOptions sets
            // neither, so apply leaves them in place.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .override(width, height)
                    .error(defaultImage)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>(defaultImage))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 이미지 로드 (기본 드로어블 및 결과 리스너 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImage
     * @param onResourceListener
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, @NonNull Drawable defaultImage, @NonNull OnResourceListener onResourceListener) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageDrawable(defaultImage);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    ;

            // The wrapped listener returns false, but only GlideResourceListener's return value
            // reaches Glide. The ImageView is filled as usual, and an oversized image is replaced
            // by defaultImage.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .error(defaultImage)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<Drawable>(defaultImage).setListener(new RequestListener<Drawable>() {
                        // Called both for real failures and for oversize rejections, which arrive
                        // with a null GlideException.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (onResourceListener != null) {
                                onResourceListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (onResourceListener != null) {
                                onResourceListener.onResourceReady(resource);
                            }
                            return false;
                        }
                    }))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 고정 사이즈 이미지 로드 (기본 드로어블 및 결과 리스너 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     * @param defaultImage
     * @param onResourceListener
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int width, int height, @NonNull Drawable defaultImage, @NonNull OnResourceListener onResourceListener) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageDrawable(defaultImage);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    ;

            // Same flow as the overload above, with the image decoded at width x height before it
            // reaches the view or the listener.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .override(width, height)
                    .error(defaultImage)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<Drawable>(defaultImage).setListener(new RequestListener<Drawable>() {
                        // Reached on network or decode failure and on an oversize rejection.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (onResourceListener != null) {
                                onResourceListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (onResourceListener != null) {
                                onResourceListener.onResourceReady(resource);
                            }
                            return false;
                        }
                    }))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 이미지 로드 (기본 리소스 및 결과 리스너 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImgId
     * @param onResourceListener
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int defaultImgId, @NonNull OnResourceListener onResourceListener) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                // An empty URL sets the resource directly. The listener is not told, so the caller
                // gets no callback for this case.
                imageView.setImageResource(defaultImgId);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImgId)
                    ;

            // defaultImgId is placeholder, error image and oversize fallback, so the view always
            // ends on either the image or that default.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .error(defaultImgId)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<Drawable>(defaultImgId).setListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Fires for real failures and oversize rejections alike, each time
                            // after the view has been given its fallback.
                            if (onResourceListener != null) {
                                onResourceListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (onResourceListener != null) {
                                onResourceListener.onResourceReady(resource);
                            }
                            return false;
                        }
                    }))
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl) {

        try {
            // An empty URL returns silently. The view keeps whatever it already showed, and any
            // earlier request into it is left running.
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 이미지 로드 (기본 리소스 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImgId
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, @NonNull int defaultImgId) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                // Empty input shows the default directly, without Glide.
                imageView.setImageResource(defaultImgId);
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImgId)
                    .error(defaultImgId)
                    ;

            // The listener has no fallback ID, so an oversized image leaves the view with no
            // drawable rather than defaultImgId. Real failures still show defaultImgId through the
            // error option.
            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
            // A synchronous failure also puts the default on the view.
            imageView.setImageResource(defaultImgId);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
            imageView.setImageResource(defaultImgId);
        }
    }

    /**
     * 로딩 중에는 CENTER_CROP, 로드 완료 후 지정한 scaleType 적용
     *
     * @param imageView
     * @param imgUrl
     * @param scaleType
     * @param defaultImgId
     */
    public static void loadImage(ImageView imageView, String imgUrl, ImageView.ScaleType scaleType, int defaultImgId) {

        // An empty URL shows the default and leaves the view's scale type unchanged.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(defaultImgId);
            return;
        }

        try {
            // CENTER_CROP applies to the placeholder while loading. If the load fails or is
            // rejected, the view stays in CENTER_CROP.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImgId)
                    .error(defaultImgId)
                    ;

            // The listener that sets scaleType runs only for an image that passes the size check,
            // because GlideResourceListener forwards success only then.
            Glide.with(CJmallApplication.getInstance())
                    .load(CommonUtil.appendHttp(imgUrl))
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<Drawable>().setListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The scale type is switched before Glide sets the drawable, because
                            // returning false lets DrawableImageViewTarget show the image
                            // afterwards.
                            imageView.setScaleType(scaleType);
                            return false;
                        }
                    }))
                    .into(new DrawableImageViewTarget(imageView));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
            imageView.setImageResource(defaultImgId);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
            imageView.setImageResource(defaultImgId);
        }
    }

    /**
     * 지정 크기 이미지 로드
     *
     * @param imageView
     * @param imgUrl
     * @param size
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, Point size) {

        try {
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }

            // Unlike loadCircleImage, a null or 0 x 0 size cancels the load silently instead of
            // falling back to an unsized one.
            if (size == null || size.equals(0, 0)) {
                return;
            }

            String appendImageUrl = CommonUtil.appendHttp(imgUrl);

            // Decodes at size.x x size.y, for example 400 x 300, which caps the bitmap at 480,000
            // bytes.
            RequestOptions requestOptions = new RequestOptions()
                    .override(size.x, size.y)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ;

            Glide.with(CJmallApplication.getInstance())
                    .load(appendImageUrl)
                    .apply(requestOptions)
                    .listener(new GlideResourceListener<>())
                    .into(imageView);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "loadImage() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "loadImage() Error", e);
        }
    }

    /**
     * 고정 사이즈 이미지 로드
     *
     * @param context
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     */
    public static void loadImage(Context context, @NonNull ImageView imageView, @NonNull String imgUrl, int width, int height) {

        // The Context is used only for this empty-URL default. The request below always runs on
        // the application instance.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.drawable.default_mo));
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                ;

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        // No placeholder is set here. The listener's fallback covers only oversize rejections,
        // since no error option is given.
        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<>(AppResources.drawable.default_mo))
                .into(imageView);
    }

    /**
     * 이미지 로드 (결과 리스너 지정)
     *
     * @param imageView
     * @param imgUrl
     * @param width
     * @param height
     * @param scaleType
     * @param resourcesId
     * @param onResourceListener
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imgUrl, int width, int height, ImageView.ScaleType scaleType, int resourcesId, OnResourceListener onResourceListener) {

        // Unlike the six-argument loadImage, this version sets no placeholder and has no try, so
        // an exception such as a null scaleType reaches the caller.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .error(resourcesId)
                ;

        switch (scaleType) {
            case FIT_CENTER:
                requestOptions.fitCenter();
                break;
            case FIT_XY:
                // FIT_XY is left to the ImageView. FIT_START and other types fall to the default
                // and are center-cropped.
                imageView.setScaleType(scaleType);
                break;
            default:
                requestOptions.centerCrop();
                break;
        }

        String appendImageUrl = CommonUtil.appendHttp(imgUrl);

        Glide.with(CJmallApplication.getInstance())
                .load(appendImageUrl)
                .apply(requestOptions)
                .listener(new GlideResourceListener<Drawable>(resourcesId).setListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (onResourceListener != null) {
                            onResourceListener.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onResourceListener != null) {
                            onResourceListener.onResourceReady(resource);
                        }
                        return false;
                    }
                }))
                .into(imageView);
    }

    /**
     * view target을 이용한 imageview에 적용
     *
     * @param defalutImgId
     * @param viewGroup
     */
    private static void postLoadCircleDrawable(final ImageView viewGroup, final int defalutImgId) {
        // A null view is ignored. Posting defers the fallback load until after the callback that
        // triggered it has returned.
        if (viewGroup != null) {
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    // A null size lets the fallback decode at the view's size.
                    loadCircleImageWithDrawable(viewGroup, defalutImgId, null);
                }
            });
        }
    }

    /**
     * 성인 인증 여부에 따라 원형 상품 이미지 세팅
     */
    public static void setProductImageCircleCrop(
            Context context,
            ImageView imageView,
            String imageUrl,
            String harmGrade,
            int harmGradeImageRes,
            String clickCode,
            int defaultImage,
            Point imgSize
    ) {

        // Combines the product data with the user's age and adult flag read from CookieUtil.
        // AdultAuthentication then takes over in certificate(context), including the circular
        // image for the given size.
        new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .defaultImage(defaultImage)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(imageUrl)
                .clickCode(clickCode)
                .imageView(imageView)
                .isCircleForRelatedItem(true, imgSize)
                .harmGradeImageRes(harmGradeImageRes)
                .build().certificate(context);

    }
}
