package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RowViewMlcBroadcastBinding extends ViewDataBinding {
    protected RowViewMlcBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowViewMlcBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_view_mlc_broadcast, root, attachToRoot);
    }

    @NonNull
    public static RowViewMlcBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.row_view_mlc_broadcast, null, false);
    }

    public static RowViewMlcBroadcastBinding bind(@NonNull View view) {
        return (RowViewMlcBroadcastBinding) bind(null, view, R.layout.row_view_mlc_broadcast);
    }
}
