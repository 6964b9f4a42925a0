/*
 * Declares the view fields of a product list layout with a close button, a list, an empty text, an
 * error view and a subtitle, and inflates that layout through the data binding library. A concrete
 * subclass supplies the views to the protected constructor; the inflate overloads return that
 * subclass as this type. The overloads without a component argument use the library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class ProductOtherItemListBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView productList;
    /**
     * The only nullable field; callers must check it before use.
     */
    @Nullable
    public final CommonLoadingBinding errorBinding;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CommonErrorView commonErrorView;
    @NonNull
    public final TextView subTitleText;

    protected ProductOtherItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton closeButton
        , RecyclerView productList
        , CommonLoadingBinding errorBinding
        , TextView emptyText
        , CommonErrorView commonErrorView
        , TextView subTitleText
    ) {
        // Passes the local field count on to the base class, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.productList = productList;
        this.errorBinding = errorBinding;
        this.emptyText = emptyText;
        this.commonErrorView = commonErrorView;
        this.subTitleText = subTitleText;
    }


    @NonNull
    public static ProductOtherItemListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductOtherItemListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductOtherItemListBinding2>inflateInternal(inflater, AppResources.layout.view_product_other_item_list, root, attachToRoot, component);
    }
    @NonNull
    public static ProductOtherItemListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is never attached and no parent layout parameters are applied
        // to its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductOtherItemListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductOtherItemListBinding2>inflateInternal(inflater, AppResources.layout.view_product_other_item_list, null, false, component);
    }
}
