package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MyRegistPushListBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.webview.CustomWebView webView;

    protected MyRegistPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.webview.CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static MyRegistPushListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_regist_push_list, root, attachToRoot);
    }

    @NonNull
    public static MyRegistPushListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_regist_push_list, null, false);
    }

    public static MyRegistPushListBinding bind(@NonNull View view) {
        return (MyRegistPushListBinding) bind(null, view, R.layout.fragment_my_regist_push_list);
    }
}
