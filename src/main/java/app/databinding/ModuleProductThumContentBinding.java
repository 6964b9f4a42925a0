package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleProductThumContentBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView;

    @NonNull
    public final android.widget.TextView rankText;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumView;

    protected ModuleProductThumContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 productInfoView,
            android.widget.TextView rankText,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01 thumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productInfoView = productInfoView;
        this.rankText = rankText;
        this.thumView = thumView;
    }

    @NonNull
    public static ModuleProductThumContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_item_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleProductThumContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_item_view, null, false);
    }

    public static ModuleProductThumContentBinding bind(@NonNull View view) {
        return (ModuleProductThumContentBinding) bind(null, view, R.layout.module_mrnk05_item_view);
    }
}
