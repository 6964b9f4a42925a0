package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowLiveBroadcastBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected Object mModel;

    protected LiveShowLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    @NonNull
    public static LiveShowLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_view, null, false);
    }

    public static LiveShowLiveBroadcastBinding bind(@NonNull View view) {
        return (LiveShowLiveBroadcastBinding) bind(null, view, R.layout.live_show_live_broadcast_view);
    }
}
