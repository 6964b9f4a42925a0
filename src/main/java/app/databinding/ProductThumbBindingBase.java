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
    public final app.databinding.EasterEggBinding view1;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 item;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 header;

    protected ProductThumbBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding view1,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01 item,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.item = item;
        this.view0 = view0;
        this.header = header;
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
