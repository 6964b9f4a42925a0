package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityAdultLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.webview.OrderWebView webView;

    protected ActivityAdultLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.webview.OrderWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityAdultLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_adult_login, root, attachToRoot);
    }

    @NonNull
    public static ActivityAdultLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_adult_login, null, false);
    }

    public static ActivityAdultLoginBinding bind(@NonNull View view) {
        return (ActivityAdultLoginBinding) bind(null, view, R.layout.activity_adult_login);
    }
}
