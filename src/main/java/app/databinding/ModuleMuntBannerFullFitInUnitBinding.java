package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMuntBannerFullFitInUnitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView layoutContainerBanner;

    @NonNull
    public final android.view.View layoutLineIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ModuleMuntBannerFullFitInUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView layoutContainerBanner,
            android.view.View layoutLineIndicator,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutContainerBanner = layoutContainerBanner;
        this.layoutLineIndicator = layoutLineIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ModuleMuntBannerFullFitInUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_munt_banner_full_fit_in_unit, root, attachToRoot);
    }

    @NonNull
    public static ModuleMuntBannerFullFitInUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_munt_banner_full_fit_in_unit, null, false);
    }

    public static ModuleMuntBannerFullFitInUnitBinding bind(@NonNull View view) {
        return (ModuleMuntBannerFullFitInUnitBinding) bind(null, view, R.layout.module_munt_banner_full_fit_in_unit);
    }
}
