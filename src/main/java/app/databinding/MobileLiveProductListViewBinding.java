package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveProductListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView productCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    protected MobileLiveProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView closeButton,
            android.widget.TextView productCount,
            androidx.recyclerview.widget.RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.productCount = productCount;
        this.productList = productList;
    }

    @NonNull
    public static MobileLiveProductListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_list_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_list_view, null, false);
    }

    public static MobileLiveProductListViewBinding bind(@NonNull View view) {
        return (MobileLiveProductListViewBinding) bind(null, view, R.layout.layout_mobile_live_product_list_view);
    }
}
