package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ShowHostContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;

    @NonNull
    public final android.widget.TextView moduleTypeText;

    protected ShowHostContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView contentList,
            android.widget.TextView moduleTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.moduleTypeText = moduleTypeText;
    }

    @NonNull
    public static ShowHostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_showhost_content, root, attachToRoot);
    }

    @NonNull
    public static ShowHostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_showhost_content, null, false);
    }

    public static ShowHostContentBinding bind(@NonNull View view) {
        return (ShowHostContentBinding) bind(null, view, R.layout.module_showhost_content);
    }
}
