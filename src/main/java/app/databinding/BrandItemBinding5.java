package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BrandItemBinding5 extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 productInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbView;

    @NonNull
    public final android.widget.TextView titleText;

    protected BrandItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 productInfoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbView,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfoView = productInfoView;
        this.thumbView = thumbView;
        this.titleText = titleText;
    }

    @NonNull
    public static BrandItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk03a_brand_item, root, attachToRoot);
    }

    @NonNull
    public static BrandItemBinding5 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk03a_brand_item, null, false);
    }

    public static BrandItemBinding5 bind(@NonNull View view) {
        return (BrandItemBinding5) bind(null, view, R.layout.view_mrnk03a_brand_item);
    }
}
