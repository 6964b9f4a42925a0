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
    public final android.widget.LinearLayout discountContainer;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView originalPriceText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceContainer;

    protected PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout discountContainer,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView originalPriceText,
            android.widget.TextView priceText,
            android.widget.TextView priceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountContainer = discountContainer;
        this.rootLayout = rootLayout;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.priceContainer = priceContainer;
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
