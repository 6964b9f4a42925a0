package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityAdultAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.webview.OrderWebView webView;

    protected ActivityAdultAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.webview.OrderWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityAdultAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_adult_authentication, root, attachToRoot);
    }

    @NonNull
    public static ActivityAdultAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_adult_authentication, null, false);
    }

    public static ActivityAdultAuthenticationBinding bind(@NonNull View view) {
        return (ActivityAdultAuthenticationBinding) bind(null, view, R.layout.activity_adult_authentication);
    }
}
