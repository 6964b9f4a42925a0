package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleSwipeImageBannerSortingHeaderABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moduleTypeView;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.ModuleScrollTabView scrollTabView;

    protected ModuleSwipeImageBannerSortingHeaderABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView moduleTypeView,
            com.velbenor.cjmall.module.rowview.ModuleScrollTabView scrollTabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleTypeView = moduleTypeView;
        this.scrollTabView = scrollTabView;
    }

    @NonNull
    public static ModuleSwipeImageBannerSortingHeaderABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_sorting_header_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleSwipeImageBannerSortingHeaderABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_sorting_header_a, null, false);
    }

    public static ModuleSwipeImageBannerSortingHeaderABinding bind(@NonNull View view) {
        return (ModuleSwipeImageBannerSortingHeaderABinding) bind(null, view, R.layout.module_swipe_image_banner_sorting_header_a);
    }
}
