package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMrec06CarouselBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected ModuleMrec06CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ModuleMrec06CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec06_carouse_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMrec06CarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec06_carouse_view, null, false);
    }

    public static ModuleMrec06CarouselBinding bind(@NonNull View view) {
        return (ModuleMrec06CarouselBinding) bind(null, view, R.layout.module_mrec06_carouse_view);
    }
}
