package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuBrandPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    protected LeftMenuBrandPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static LeftMenuBrandPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.left_menu_brand_popup, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuBrandPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.left_menu_brand_popup, null, false);
    }

    public static LeftMenuBrandPopupBinding bind(@NonNull View view) {
        return (LeftMenuBrandPopupBinding) bind(null, view, R.layout.left_menu_brand_popup);
    }
}
