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

    protected Object mHandler;

    protected LeftMenuThemeShopRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMargin = bottomMargin;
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
