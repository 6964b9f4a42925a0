package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewProductAdvertisingATabFixBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

    protected Object mModule;

    protected ViewProductAdvertisingATabFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            androidx.recyclerview.widget.RecyclerView listView,
            androidx.recyclerview.widget.RecyclerView tabRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.tabRecyclerView = tabRecyclerView;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ViewProductAdvertisingATabFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_advertising_a_tab_fix, root, attachToRoot);
    }

    @NonNull
    public static ViewProductAdvertisingATabFixBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_advertising_a_tab_fix, null, false);
    }

    public static ViewProductAdvertisingATabFixBinding bind(@NonNull View view) {
        return (ViewProductAdvertisingATabFixBinding) bind(null, view, R.layout.view_product_advertising_a_tab_fix);
    }
}
