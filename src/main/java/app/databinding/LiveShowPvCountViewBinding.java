package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowPvCountViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    protected Object mViewModel;

    protected LiveShowPvCountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowPvCountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_pv_count_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowPvCountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_pv_count_view, null, false);
    }

    public static LiveShowPvCountViewBinding bind(@NonNull View view) {
        return (LiveShowPvCountViewBinding) bind(null, view, R.layout.live_show_pv_count_view);
    }
}
