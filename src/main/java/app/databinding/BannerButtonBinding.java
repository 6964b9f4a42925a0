/*
 * Holds typed references to a banner layout's views and inflates that layout, so callers get the
 * banner LinearLayout, a title TextView and a LinearLayout for buttons without looking them up by
 * id. The class is abstract. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource. The concrete instance it returns sets the three fields through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BannerButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bannerLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;

    protected BannerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bannerLayout, android.widget.TextView titleView, android.widget.LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.titleView = titleView;
        this.buttonLayout = buttonLayout;
    }

    @NonNull
    public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless
        // DataBindingUtil.setDefaultComponent was called. With attachToRoot true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BannerButtonBinding)ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_button_image_text_banner_c, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BannerButtonBinding)ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_button_image_text_banner_c, null, false, bindingComponent);
    }

}
