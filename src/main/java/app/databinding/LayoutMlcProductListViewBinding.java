package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMlcProductListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected LayoutMlcProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView closeButton,
            android.widget.TextView countText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutMlcProductListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_list_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMlcProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_list_view, null, false);
    }

    public static LayoutMlcProductListViewBinding bind(@NonNull View view) {
        return (LayoutMlcProductListViewBinding) bind(null, view, R.layout.layout_mlc_product_list_view);
    }
}
