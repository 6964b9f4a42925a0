package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductThumbVerticalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView adTag;

    @NonNull
    public final android.widget.TextView adultProductView;

    @NonNull
    public final android.widget.ImageView imgTag;

    @NonNull
    public final android.widget.ImageView imgThumb;

    @NonNull
    public final android.widget.TextView saleStatus;

    @NonNull
    public final android.widget.TextView shortsTag;

    protected ProductThumbVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView adTag,
            android.widget.TextView adultProductView,
            android.widget.ImageView imgTag,
            android.widget.ImageView imgThumb,
            android.widget.TextView saleStatus,
            android.widget.TextView shortsTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTag = adTag;
        this.adultProductView = adultProductView;
        this.imgTag = imgTag;
        this.imgThumb = imgThumb;
        this.saleStatus = saleStatus;
        this.shortsTag = shortsTag;
    }

    @NonNull
    public static ProductThumbVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_thumb_vertical, root, attachToRoot);
    }

    @NonNull
    public static ProductThumbVerticalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ProductThumbVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.product_thumb_vertical, null, false);
    }

    public static ProductThumbVerticalBinding bind(@NonNull View view) {
        return (ProductThumbVerticalBinding) bind(null, view, R.layout.product_thumb_vertical);
    }
}
