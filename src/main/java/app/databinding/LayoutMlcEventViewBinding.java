package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMlcEventViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView animationView;

    @NonNull
    public final android.view.View eventLayoutMobile;

    protected LayoutMlcEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView animationView,
            android.view.View eventLayoutMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.eventLayoutMobile = eventLayoutMobile;
    }

    @NonNull
    public static LayoutMlcEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_event_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMlcEventViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_event_view, null, false);
    }

    public static LayoutMlcEventViewBinding bind(@NonNull View view) {
        return (LayoutMlcEventViewBinding) bind(null, view, R.layout.layout_mlc_event_view);
    }
}
