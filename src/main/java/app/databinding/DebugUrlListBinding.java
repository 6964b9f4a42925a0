package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DebugUrlListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView urlList;

    protected DebugUrlListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView urlList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.urlList = urlList;
    }

    @NonNull
    public static DebugUrlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_debug_url_list, root, attachToRoot);
    }

    @NonNull
    public static DebugUrlListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_debug_url_list, null, false);
    }

    public static DebugUrlListBinding bind(@NonNull View view) {
        return (DebugUrlListBinding) bind(null, view, R.layout.dialog_fragment_debug_url_list);
    }
}
