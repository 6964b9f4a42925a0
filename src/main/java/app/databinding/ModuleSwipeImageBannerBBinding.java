package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleSwipeImageBannerBBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView autoSwipeButton;

    @NonNull
    public final android.widget.TextView currentPageText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigatorLayout;

    @NonNull
    public final android.view.View navigatorLeft;

    @NonNull
    public final android.view.View navigatorRight;

    @NonNull
    public final android.widget.TextView totalPageText;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager viewPager;

    protected Object mModule;

    protected ModuleSwipeImageBannerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView autoSwipeButton,
            android.widget.TextView currentPageText,
            androidx.constraintlayout.widget.ConstraintLayout navigatorLayout,
            android.view.View navigatorLeft,
            android.view.View navigatorRight,
            android.widget.TextView totalPageText,
            com.velbenor.common.view.InfiniteViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSwipeButton = autoSwipeButton;
        this.currentPageText = currentPageText;
        this.navigatorLayout = navigatorLayout;
        this.navigatorLeft = navigatorLeft;
        this.navigatorRight = navigatorRight;
        this.totalPageText = totalPageText;
        this.viewPager = viewPager;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleSwipeImageBannerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_b, root, attachToRoot);
    }

    @NonNull
    public static ModuleSwipeImageBannerBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_image_banner_b, null, false);
    }

    public static ModuleSwipeImageBannerBBinding bind(@NonNull View view) {
        return (ModuleSwipeImageBannerBBinding) bind(null, view, R.layout.module_swipe_image_banner_b);
    }
}
