/*
 * Declares the views of a home-tab row item: a banner, a container layout and two product views, a
 * first and a second. The protected constructor assigns them once. The inflate overloads inflate
 * that row layout through ViewDataBinding.inflateInternal, either attached to a given parent or
 * standalone, with a given or the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01BannerView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01ProductView;

public abstract class ViewMbni01RowItemBinding extends ViewDataBinding {

    @NonNull
    public final MBNI01BannerView banner;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MBNI01ProductView product;

    /**
     * A second view of the same MBNI01ProductView type as product, held in its own field.
     */
    @NonNull
    public final MBNI01ProductView secondProduct;

    /**
     * The parameter order (banner, product, container, secondProduct) differs from the field
     * order, so subclasses must pass views in this order.
     */
    protected ViewMbni01RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MBNI01BannerView banner, MBNI01ProductView product, LinearLayout container, MBNI01ProductView secondProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.product = product;
        this.container = container;
        this.secondProduct = secondProduct;
    }

    @NonNull
    public static ViewMbni01RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMbni01RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every overload ends here or in the parentless variant below, and both pass the same
        // layout resource.
        return ViewDataBinding.<ViewMbni01RowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbni01_row_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMbni01RowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMbni01RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result's root is not attached to anything.
        return ViewDataBinding.<ViewMbni01RowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbni01_row_item, null, false, bindingComponent);
    }
}
