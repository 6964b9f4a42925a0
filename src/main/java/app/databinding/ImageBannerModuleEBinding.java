/*
 * Exposes the views of the image banner E layout together with one bindable variable, an
 * ImageBannerModuleE. Callers create the binding through the static overloads, all of which end in
 * ViewDataBinding.inflateInternal with AppResources.layout.module_image_banner_e. They then pass
 * the module to the abstract setBannerModule, whose concrete implementation decides how it is
 * bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleE;

public abstract class ImageBannerModuleEBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final CommonMediaVideoView videoView;

    @NonNull
    public final View divider;

    /**
     * This is the backing value that getBannerModule returns. Nothing in this class assigns it, so
     * it stays null until a subclass stores into it.
     */
    protected ImageBannerModuleE mBannerModule;

    /**
     * Only the view fields are assigned here; the banner module arrives later through
     * setBannerModule.
     */
    protected ImageBannerModuleEBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView imageA, ImageView imageB, TextView subtitle, TextView caption, CommonMediaVideoView videoView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.imageA = imageA;
        this.imageB = imageB;
        this.subtitle = subtitle;
        this.caption = caption;
        this.videoView = videoView;
        this.divider = divider;
    }

    @NonNull
    public static ImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's current default component,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_image_banner_e, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract, so storing and binding the module is left to the concrete subclass.
     * getBannerModule only reads mBannerModule.
     */
    public abstract void setBannerModule(ImageBannerModuleE bannerModule);
    @Nullable
    public ImageBannerModuleE getBannerModule() {
        return mBannerModule;
    }

    @NonNull
    @Deprecated
    public static ImageBannerModuleEBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root has no parent-derived layout parameters
        // until it is attached somewhere.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_image_banner_e, null, false, bindingComponent);
    }
}
