/*
 * Exposes the views of the product list 32c layout: five LegacyCommonItemImage thumbnails, four
 * LinearLayout rows, three titles, a price text and row, a badge, a footer and a
 * CommonItemInfoType04. It also provides inflate factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal with AppResources.layout.module_product_list_32c. The concrete
 * subclass returned there supplies the views through the protected constructor, and the binding
 * declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public abstract class ProductList32cBinding extends ViewDataBinding {

    @NonNull
    public final LegacyCommonItemImage thumbnailA;

    @NonNull
    public final LegacyCommonItemImage thumbnailB;

    @NonNull
    public final LegacyCommonItemImage thumbnailC;

    @NonNull
    public final LinearLayout rowA;

    @NonNull
    public final LinearLayout rowB;

    @NonNull
    public final LinearLayout rowC;

    @NonNull
    public final LinearLayout rowD;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final TextView titleA;

    @NonNull
    public final TextView titleB;

    @NonNull
    public final TextView titleC;

    @NonNull
    public final LegacyCommonItemImage thumbnailD;

    @NonNull
    public final CommonItemInfoType04 itemInfo;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout priceRow;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LegacyCommonItemImage thumbnailE;


    /**
     * Takes seventeen views in the same order as the field declarations, each stored once into its
     * final field. Note that thumbnailD and thumbnailE come after the titles rather than with the
     * other thumbnails, so positional callers must follow this list exactly.
     */
    protected ProductList32cBinding(Object _bindingComponent, View _root, int _localFieldCount, LegacyCommonItemImage thumbnailA, LegacyCommonItemImage thumbnailB, LegacyCommonItemImage thumbnailC, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC, LinearLayout rowD, RelativeLayout footer, TextView titleA, TextView titleB, TextView titleC, LegacyCommonItemImage thumbnailD, CommonItemInfoType04 itemInfo, TextView priceText, LinearLayout priceRow, ImageView badge, LegacyCommonItemImage thumbnailE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailA = thumbnailA;
        this.thumbnailB = thumbnailB;
        this.thumbnailC = thumbnailC;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.footer = footer;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.thumbnailD = thumbnailD;
        this.itemInfo = itemInfo;
        this.priceText = priceText;
        this.priceRow = priceRow;
        this.badge = badge;
        this.thumbnailE = thumbnailE;
    }

    /**
     * The parent-less overload comes first here; it uses the library's current default component,
     * which may be null.
     */
    @NonNull
    public static ProductList32cBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductList32cBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no parent-derived layout
        // parameters until a caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_product_list_32c, null, false, bindingComponent);
    }

    @NonNull
    public static ProductList32cBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductList32cBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules. When attachToRoot is true, the
        // inflated view is added to root before the binding is returned.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_product_list_32c, root, attachToRoot, bindingComponent);
    }
}
