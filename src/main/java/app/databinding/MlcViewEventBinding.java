package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcViewEventBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonWebLayerTopView webLayerTopView;

    protected MlcViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.velbenor.cjmall.module.view.CommonWebLayerTopView webLayerTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.webLayerTopView = webLayerTopView;
    }

    @NonNull
    public static MlcViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_view_event, root, attachToRoot);
    }

    @NonNull
    public static MlcViewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_view_event, null, false);
    }

    public static MlcViewEventBinding bind(@NonNull View view) {
        return (MlcViewEventBinding) bind(null, view, R.layout.layout_mlc_view_event);
    }
}
