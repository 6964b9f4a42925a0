package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleBnr01Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.indicator.number.MBNR01ANumberOverViewIndicator indicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pagerProduct;

    @NonNull
    public final android.widget.TextView titleView;

    protected ModuleBnr01Binding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.widget.LinearLayout rootLayout,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.indicator.number.MBNR01ANumberOverViewIndicator indicator,
            androidx.viewpager2.widget.ViewPager2 pagerProduct,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view0 = view0;
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.pagerProduct = pagerProduct;
        this.titleView = titleView;
    }

    @NonNull
    public static ModuleBnr01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bnr01_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleBnr01Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bnr01_view, null, false);
    }

    public static ModuleBnr01Binding bind(@NonNull View view) {
        return (ModuleBnr01Binding) bind(null, view, R.layout.module_bnr01_view);
    }
}
