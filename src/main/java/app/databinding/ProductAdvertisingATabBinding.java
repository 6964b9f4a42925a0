/*
 * Declares the view fields of an advertising tab layout, plus the tab view as a bound variable.
 * The views are a root layout with title and subtitle texts, a copy view, a content layout, an
 * icon, and a badge layout with its text. The protected constructor receives the views in its own
 * parameter order and assigns them. The static inflate overloads reach it through
 * ViewDataBinding.inflateInternal with that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab;

public abstract class ProductAdvertisingATabBinding extends ViewDataBinding {

    @NonNull
    public final ProductAdvertisingModuleTabCopyView copyView;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Starts null; setTabView is the declared way to supply it.
     */
    protected ProductAdvertisingModuleATab mTabView;

    @NonNull
    public final TextView titleText;

    /**
     * The view parameters come in a different order from the fields (rootLayout, titleText and
     * subtitleText first), and each view is stored under the field of the same name.
     */
    protected ProductAdvertisingATabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView subtitleText, ProductAdvertisingModuleTabCopyView copyView, LinearLayout contentLayout, ImageView iconImage, LinearLayout badgeLayout, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.copyView = copyView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
    }

    public abstract void setTabView(@Nullable ProductAdvertisingModuleATab tabView);

    @NonNull
    public static ProductAdvertisingATabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the four-argument form is the
        // single place that names the layout when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductAdvertisingATabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProductAdvertisingATabBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_a_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductAdvertisingATabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductAdvertisingATabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates the same layout without a parent; nothing is attached, and the caller places
        // getRoot() itself.
        return ViewDataBinding.<ProductAdvertisingATabBinding>inflateInternal(inflater, AppResources.layout.view_product_advertising_a_tab, null, false, bindingComponent);
    }
}
