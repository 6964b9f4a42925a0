package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMrnk05ProductBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.CommonLoadingBinding includedHeader;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final android.widget.LinearLayout subTitleLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.CommonToolTipView toolTipView;

    protected ModuleMrnk05ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.CommonLoadingBinding includedHeader,
            com.velbenor.common.view.CustomRecyclerView recyclerView,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            android.widget.LinearLayout subTitleLayout,
            android.widget.TextView titleText,
            com.velbenor.cjmall.common.view.info.CommonToolTipView toolTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.subTitleLayout = subTitleLayout;
        this.titleText = titleText;
        this.toolTipView = toolTipView;
    }

    @NonNull
    public static ModuleMrnk05ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_product, root, attachToRoot);
    }

    @NonNull
    public static ModuleMrnk05ProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_product, null, false);
    }

    public static ModuleMrnk05ProductBinding bind(@NonNull View view) {
        return (ModuleMrnk05ProductBinding) bind(null, view, R.layout.module_mrnk05_product);
    }
}
