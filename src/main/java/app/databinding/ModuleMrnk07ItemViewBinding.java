package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMrnk07ItemViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final android.widget.TextView productInfo;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView productThumbView;

    @NonNull
    public final android.widget.TextView textPrimary;

    @NonNull
    public final android.widget.TextView textSecondary;

    @NonNull
    public final android.widget.TextView textTertiary;

    protected ModuleMrnk07ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            android.widget.TextView productInfo,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView productThumbView,
            android.widget.TextView textPrimary,
            android.widget.TextView textSecondary,
            android.widget.TextView textTertiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.productInfo = productInfo;
        this.productThumbView = productThumbView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }

    @NonNull
    public static ModuleMrnk07ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk07_item_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMrnk07ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk07_item_view, null, false);
    }

    public static ModuleMrnk07ItemViewBinding bind(@NonNull View view) {
        return (ModuleMrnk07ItemViewBinding) bind(null, view, R.layout.module_mrnk07_item_view);
    }
}
