package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCalendarProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deliveryLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flagContainer;

    @NonNull
    public final android.widget.ImageView flagIconImageView;

    @NonNull
    public final android.widget.ImageView productImageView;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType05 productItemView;

    protected Object mViewModel;

    protected LiveShowCalendarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView deliveryLabel,
            androidx.constraintlayout.widget.ConstraintLayout flagContainer,
            android.widget.ImageView flagIconImageView,
            android.widget.ImageView productImageView,
            com.velbenor.cjmall.module.view.CommonItemInfoType05 productItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryLabel = deliveryLabel;
        this.flagContainer = flagContainer;
        this.flagIconImageView = flagIconImageView;
        this.productImageView = productImageView;
        this.productItemView = productItemView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCalendarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_product_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCalendarProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_calendar_product_view, null, false);
    }

    public static LiveShowCalendarProductBinding bind(@NonNull View view) {
        return (LiveShowCalendarProductBinding) bind(null, view, R.layout.live_show_calendar_product_view);
    }
}
