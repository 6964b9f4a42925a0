package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mitm01bBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View headerView;

    @NonNull
    public final android.view.View productInfoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView productThumbView;

    protected Mitm01bBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View headerView,
            android.view.View productInfoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView productThumbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.productInfoView = productInfoView;
        this.productThumbView = productThumbView;
    }

    @NonNull
    public static Mitm01bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mitm01b, root, attachToRoot);
    }

    @NonNull
    public static Mitm01bBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mitm01b, null, false);
    }

    public static Mitm01bBinding bind(@NonNull View view) {
        return (Mitm01bBinding) bind(null, view, R.layout.view_mitm01b);
    }
}
