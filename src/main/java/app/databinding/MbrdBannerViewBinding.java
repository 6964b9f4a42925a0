/*
 * Exposes the views of the module_mbrd03_banner_view layout through final fields, including two
 * included sub-layouts that are held as their own bindings, CircleAlarmBinding and
 * EasterEggBinding. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * that same layout id. The overloads differ only in the parent, the attach flag and the binding
 * component they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MbrdBannerViewBinding extends ViewDataBinding {

    /**
     * The included header is exposed as its own binding object, so its inner views are reached
     * through headerInclude rather than through fields of this class.
     */
    public final CircleAlarmBinding headerInclude;

    public final ImageView thumbImage;

    public final View thumbOverlay;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    /**
     * Like headerInclude, this is an included layout's binding, not a plain view.
     */
    public final EasterEggBinding titleInclude;

    public final FrameLayout badgeContainer;

    public final ImageView badgeImage;

    public final View dividerView;

    public final CustomRecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView priceText;
    public final ImageView backgroundImage;
    public final ImageView logoImage;
    public final View noItemSpacing;

    /**
     * Parameter order differs from field order: noItemSpacing, logoImage and backgroundImage come
     * first, ahead of headerInclude. A subclass must pass the views in exactly this order. Views
     * of the same type, such as logoImage and backgroundImage, could be swapped without any
     * compile error and would then sit in the wrong fields.
     */
    protected MbrdBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View noItemSpacing
        , ImageView logoImage
        , ImageView backgroundImage, CircleAlarmBinding headerInclude, ImageView thumbImage, View thumbOverlay, ConstraintLayout contentLayout, TextView titleText, EasterEggBinding titleInclude, FrameLayout badgeContainer, ImageView badgeImage, View dividerView, CustomRecyclerView recyclerView, TextView subtitleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noItemSpacing = noItemSpacing;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.headerInclude = headerInclude;
        this.thumbImage = thumbImage;
        this.thumbOverlay = thumbOverlay;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.titleInclude = titleInclude;
        this.badgeContainer = badgeContainer;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @NonNull
    public static MbrdBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbrdBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if module_mbrd03_banner_view resolves to a subclass of this binding;
        // inflateInternal itself returns the general binding type.
        return ((MbrdBannerViewBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbrd03_banner_view, root, attachToRoot, component)));
    }

    @NonNull
    public static MbrdBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbrdBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and a false attach flag, so the inflated view is left unattached and
        // gets no parent layout parameters.
        return ((MbrdBannerViewBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbrd03_banner_view, null, false, component)));
    }
}
