/*
 * Exposes two image views and a rounded constraint layout from the view_hmb_banner_category
 * layout. No binding variable exists, so the class gives only view access and inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class ViewHmbBannerCategoryBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    public final RadiusConstraintLayout categoryLayout;
    /**
     * Filled from its own constructor argument, separate from bannerImage even though both are
     * ImageView.
     */
    public final ImageView imgBnrCategory;

    /**
     * imgBnrCategory comes first and bannerImage second. Both are ImageView, so swapping them
     * compiles but binds the wrong views.
     */
    protected ViewHmbBannerCategoryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imgBnrCategory,
            ImageView bannerImage,
            RadiusConstraintLayout categoryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBnrCategory = imgBnrCategory;
        this.bannerImage = bannerImage;
        this.categoryLayout = categoryLayout;
    }

    @NonNull
    public static ViewHmbBannerCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmbBannerCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ViewHmbBannerCategoryBinding>inflateInternal(inflater, AppResources.layout.view_hmb_banner_category, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHmbBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmbBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so no layout params are applied until the view is added to
        // one.
        return ViewDataBinding.<ViewHmbBannerCategoryBinding>inflateInternal(inflater, AppResources.layout.view_hmb_banner_category, null, false, component);
    }
}
