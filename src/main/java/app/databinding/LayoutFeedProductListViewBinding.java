package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutFeedProductListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View a;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView c;

    @NonNull
    public final android.widget.TextView d;

    protected LayoutFeedProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View a,
            androidx.recyclerview.widget.RecyclerView c,
            android.widget.TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @NonNull
    public static LayoutFeedProductListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_feed_product_list_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutFeedProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_feed_product_list_view, null, false);
    }

    public static LayoutFeedProductListViewBinding bind(@NonNull View view) {
        return (LayoutFeedProductListViewBinding) bind(null, view, R.layout.layout_feed_product_list_view);
    }
}
