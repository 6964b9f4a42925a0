package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveProductListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MobileLiveProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView closeButton,
            android.widget.TextView countText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MobileLiveProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_list_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_list_view, null, false);
    }

    public static MobileLiveProductListBinding bind(@NonNull View view) {
        return (MobileLiveProductListBinding) bind(null, view, R.layout.layout_mobile_live_product_list_view);
    }
}
