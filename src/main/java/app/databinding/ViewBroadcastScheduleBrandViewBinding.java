package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleBrandViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandRecyclerView;

    protected Object mView;

    protected ViewBroadcastScheduleBrandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView brandRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandRecyclerView = brandRecyclerView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleBrandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_brand_view, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_brand_view, null, false);
    }

    public static ViewBroadcastScheduleBrandViewBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleBrandViewBinding) bind(null, view, R.layout.view_broadcast_schedule_brand_view);
    }
}
