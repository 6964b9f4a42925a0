package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuThemeShopRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomMargin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstThemeShopRowLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondThemeShopRowLayout;

    @NonNull
    public final android.widget.ImageView firstBrandImage;

    @NonNull
    public final android.widget.ImageView secondBrandImage;

    @NonNull
    public final android.widget.ImageView firstThemeShopImage;

    @NonNull
    public final android.widget.ImageView secondThemeShopImage;

    @NonNull
    public final android.widget.TextView txtFirstThemeShop;

    @NonNull
    public final android.widget.TextView txtSecondThemeShop;

    @NonNull
    public final android.widget.FrameLayout containerFirstItem;

    @NonNull
    public final android.widget.FrameLayout containerSecondItem;

    protected Object mHandler;

    protected LeftMenuThemeShopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomMargin, androidx.constraintlayout.widget.ConstraintLayout firstThemeShopRowLayout, androidx.constraintlayout.widget.ConstraintLayout secondThemeShopRowLayout, android.widget.ImageView firstBrandImage, android.widget.ImageView secondBrandImage, android.widget.ImageView firstThemeShopImage, android.widget.ImageView secondThemeShopImage, android.widget.TextView txtFirstThemeShop, android.widget.TextView txtSecondThemeShop, android.widget.FrameLayout containerFirstItem, android.widget.FrameLayout containerSecondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMargin = bottomMargin;
        this.firstThemeShopRowLayout = firstThemeShopRowLayout;
        this.secondThemeShopRowLayout = secondThemeShopRowLayout;
        this.firstBrandImage = firstBrandImage;
        this.secondBrandImage = secondBrandImage;
        this.firstThemeShopImage = firstThemeShopImage;
        this.secondThemeShopImage = secondThemeShopImage;
        this.txtFirstThemeShop = txtFirstThemeShop;
        this.txtSecondThemeShop = txtSecondThemeShop;
        this.containerFirstItem = containerFirstItem;
        this.containerSecondItem = containerSecondItem;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static LeftMenuThemeShopRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_theme_shop_row, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuThemeShopRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_theme_shop_row, null, false);
    }

    public static LeftMenuThemeShopRowBinding bind(@NonNull View view) {
        return (LeftMenuThemeShopRowBinding) bind(null, view, R.layout.view_left_menu_theme_shop_row);
    }
}
