package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleKeywordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout keywordLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView keywordList;

    protected ModuleKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider,
            androidx.constraintlayout.widget.ConstraintLayout keywordLayout,
            androidx.recyclerview.widget.RecyclerView keywordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.keywordLayout = keywordLayout;
        this.keywordList = keywordList;
    }

    @NonNull
    public static ModuleKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_keyword, root, attachToRoot);
    }

    @NonNull
    public static ModuleKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_keyword, null, false);
    }

    public static ModuleKeywordBinding bind(@NonNull View view) {
        return (ModuleKeywordBinding) bind(null, view, R.layout.module_keyword);
    }
}
