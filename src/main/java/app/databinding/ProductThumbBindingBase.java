package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductThumbBindingBase extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding item;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 itemView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 productThum;

    protected ProductThumbBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding item,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 itemView,
            androidx.constraintlayout.widget.ConstraintLayout header,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 productThum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.itemView = itemView;
        this.header = header;
        this.productThum = productThum;
    }

    @NonNull
    public static ProductThumbBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_item_multi, root, attachToRoot);
    }

    @NonNull
    public static ProductThumbBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_item_multi, null, false);
    }

    public static ProductThumbBindingBase bind(@NonNull View view) {
        return (ProductThumbBindingBase) bind(null, view, R.layout.module_mdpl04a_item_multi);
    }
}
