package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleSwipeTrendProductABinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView autoSwipeButton;

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final android.widget.TextView currentPosition;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleLayout;

    @NonNull
    public final android.widget.TextView moduleType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigatorLayout;

    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView totalCount;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager viewPager;

    protected Object mModule;

    protected ModuleSwipeTrendProductABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView autoSwipeButton,
            android.widget.ImageView backgroundImage,
            android.widget.TextView currentPosition,
            androidx.constraintlayout.widget.ConstraintLayout moduleLayout,
            android.widget.TextView moduleType,
            androidx.constraintlayout.widget.ConstraintLayout navigatorLayout,
            android.widget.TextView subTitle,
            android.widget.TextView title,
            android.widget.TextView totalCount,
            com.velbenor.common.view.InfiniteViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSwipeButton = autoSwipeButton;
        this.backgroundImage = backgroundImage;
        this.currentPosition = currentPosition;
        this.moduleLayout = moduleLayout;
        this.moduleType = moduleType;
        this.navigatorLayout = navigatorLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.totalCount = totalCount;
        this.viewPager = viewPager;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleSwipeTrendProductABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_trend_product_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleSwipeTrendProductABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_trend_product_a, null, false);
    }

    public static ModuleSwipeTrendProductABinding bind(@NonNull View view) {
        return (ModuleSwipeTrendProductABinding) bind(null, view, R.layout.module_swipe_trend_product_a);
    }
}
