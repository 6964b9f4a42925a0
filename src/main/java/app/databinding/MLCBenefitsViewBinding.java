package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCBenefitsViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View progressView;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04APurchaseParts refreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    protected Object mViewModel;

    protected MLCBenefitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View progressView,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04APurchaseParts refreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MLCBenefitsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_benefits_view, root, attachToRoot);
    }

    @NonNull
    public static MLCBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_benefits_view, null, false);
    }

    public static MLCBenefitsViewBinding bind(@NonNull View view) {
        return (MLCBenefitsViewBinding) bind(null, view, R.layout.mlc_benefits_view);
    }
}
