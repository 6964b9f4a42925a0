package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleSwipeImageBannerSortingABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bannerCopyText;

    @NonNull
    public final android.widget.TextView bannerSubCopyText;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView firstFlagImage;

    @NonNull
    public final android.widget.TextView firstFlagText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flagLayout;

    @NonNull
    public final android.widget.TextView moduleCodeText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.ImageView productTagLayout;

    @NonNull
    public final android.widget.TextView secondFlagImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout;

    @NonNull
    public final android.widget.TextView secondFlagText;

    protected Object mModule;

    protected ModuleSwipeImageBannerSortingABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bannerCopyText,
            android.widget.TextView bannerSubCopyText,
            android.view.View divider,
            android.widget.TextView firstFlagImage,
            android.widget.TextView firstFlagText,
            androidx.constraintlayout.widget.ConstraintLayout flagLayout,
            android.widget.TextView moduleCodeText,
            android.widget.ImageView productImage,
            android.widget.ImageView productTagLayout,
            android.widget.TextView secondFlagImage,
            androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout,
            android.widget.TextView secondFlagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCopyText = bannerCopyText;
        this.bannerSubCopyText = bannerSubCopyText;
        this.divider = divider;
        this.firstFlagImage = firstFlagImage;
        this.firstFlagText = firstFlagText;
        this.flagLayout = flagLayout;
        this.moduleCodeText = moduleCodeText;
        this.productImage = productImage;
        this.productTagLayout = productTagLayout;
        this.secondFlagImage = secondFlagImage;
        this.secondFlagLayout = secondFlagLayout;
        this.secondFlagText = secondFlagText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleSwipeImageBannerSortingABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_sorting_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleSwipeImageBannerSortingABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_sorting_a, null, false);
    }

    public static ModuleSwipeImageBannerSortingABinding bind(@NonNull View view) {
        return (ModuleSwipeImageBannerSortingABinding) bind(null, view, R.layout.module_swipe_image_banner_sorting_a);
    }
}
