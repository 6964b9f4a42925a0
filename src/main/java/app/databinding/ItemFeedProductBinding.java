package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ItemFeedProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView a;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView d;

    @NonNull
    public final android.view.View e;

    @NonNull
    public final android.widget.TextView f;

    protected ItemFeedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView a,
            com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView d,
            android.view.View e,
            android.widget.TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static ItemFeedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_feed_product, root, attachToRoot);
    }

    @NonNull
    public static ItemFeedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_feed_product, null, false);
    }

    public static ItemFeedProductBinding bind(@NonNull View view) {
        return (ItemFeedProductBinding) bind(null, view, R.layout.item_feed_product);
    }
}
