package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PriceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout priceContainer;

    @NonNull
    public final android.widget.LinearLayout discountContainer;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView originalPriceText;

    @NonNull
    public final android.widget.TextView discountText;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout priceContainer,
            android.widget.LinearLayout discountContainer,
            android.widget.TextView priceText,
            android.widget.TextView originalPriceText,
            android.widget.TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceContainer = priceContainer;
        this.discountContainer = discountContainer;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.rootLayout = priceContainer;
    }

    @NonNull
    public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_price_info, root, attachToRoot);
    }

    @NonNull
    public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_price_info, null, false);
    }

    public static PriceInfoBinding bind(@NonNull View view) {
        return (PriceInfoBinding) bind(null, view, R.layout.layout_price_info);
    }
}
