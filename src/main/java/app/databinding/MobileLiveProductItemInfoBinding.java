package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item info included in layout_mobile_live_product_view (layoutItemInfo).
 */
public abstract class MobileLiveProductItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.TextView itemName;

    @NonNull
    public final android.view.View iteminfoRoot;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.view.View priceUnit;

    @NonNull
    public final android.widget.TextView rate;

    @NonNull
    public final android.widget.TextView salePrice;

    @NonNull
    public final android.widget.TextView singleLabel;

    protected MobileLiveProductItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView customerPrice,
            android.widget.TextView itemName,
            android.view.View iteminfoRoot,
            android.widget.TextView label,
            android.view.View priceUnit,
            android.widget.TextView rate,
            android.widget.TextView salePrice,
            android.widget.TextView singleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerPrice = customerPrice;
        this.itemName = itemName;
        this.iteminfoRoot = iteminfoRoot;
        this.label = label;
        this.priceUnit = priceUnit;
        this.rate = rate;
        this.salePrice = salePrice;
        this.singleLabel = singleLabel;
    }
}
