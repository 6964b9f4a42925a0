package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchSpecialSubRowviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textKeyword;

    protected Object mHandler;

    protected SearchSpecialSubRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textKeyword = textKeyword;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static SearchSpecialSubRowviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_special_sub_rowview, root, attachToRoot);
    }

    @NonNull
    public static SearchSpecialSubRowviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.search_special_sub_rowview, null, false);
    }

    public static SearchSpecialSubRowviewBinding bind(@NonNull View view) {
        return (SearchSpecialSubRowviewBinding) bind(null, view, R.layout.search_special_sub_rowview);
    }
}
