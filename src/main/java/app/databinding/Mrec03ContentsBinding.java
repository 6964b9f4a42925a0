package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mrec03ContentsBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected Mrec03ContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static Mrec03ContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03_contents, root, attachToRoot);
    }

    @NonNull
    public static Mrec03ContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03_contents, null, false);
    }

    public static Mrec03ContentsBinding bind(@NonNull View view) {
        return (Mrec03ContentsBinding) bind(null, view, R.layout.module_mrec03_contents);
    }
}
