package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowLiveBroadcastRowMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected Object mViewModel;

    protected LiveShowLiveBroadcastRowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowLiveBroadcastRowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_row_more_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowLiveBroadcastRowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_live_broadcast_row_more_view, null, false);
    }

    public static LiveShowLiveBroadcastRowMoreBinding bind(@NonNull View view) {
        return (LiveShowLiveBroadcastRowMoreBinding) bind(null, view, R.layout.live_show_live_broadcast_row_more_view);
    }
}
