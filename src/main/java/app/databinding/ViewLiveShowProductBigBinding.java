package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewLiveShowProductBigBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView productComingSoonMsg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    @NonNull
    public final android.widget.TextView titleText;

    protected ViewLiveShowProductBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.TextView productComingSoonMsg,
            androidx.recyclerview.widget.RecyclerView productList,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productComingSoonMsg = productComingSoonMsg;
        this.productList = productList;
        this.titleText = titleText;
    }

    @NonNull
    public static ViewLiveShowProductBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_big, root, attachToRoot);
    }

    @NonNull
    public static ViewLiveShowProductBigBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_big, null, false);
    }

    public static ViewLiveShowProductBigBinding bind(@NonNull View view) {
        return (ViewLiveShowProductBigBinding) bind(null, view, R.layout.view_live_show_product_big);
    }
}
