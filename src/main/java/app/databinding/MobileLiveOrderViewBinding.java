package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveOrderViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutTopView;

    @NonNull
    public final com.velbenor.cjmall.common.view.webview.CustomWebView mobileliveOrderWebview;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderViewLayout;

    protected Object mView;

    protected MobileLiveOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.Toolbar layoutTopView,
            com.velbenor.cjmall.common.view.webview.CustomWebView mobileliveOrderWebview,
            androidx.constraintlayout.widget.ConstraintLayout orderLayout,
            androidx.constraintlayout.widget.ConstraintLayout orderViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopView = layoutTopView;
        this.mobileliveOrderWebview = mobileliveOrderWebview;
        this.orderLayout = orderLayout;
        this.orderViewLayout = orderViewLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_order_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_order_view, null, false);
    }

    public static MobileLiveOrderViewBinding bind(@NonNull View view) {
        return (MobileLiveOrderViewBinding) bind(null, view, R.layout.layout_mobile_live_order_view);
    }
}
