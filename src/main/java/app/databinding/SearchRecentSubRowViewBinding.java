package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchRecentSubRowViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView keywordView;

    protected Object mHandler;

    protected SearchRecentSubRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView keywordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordView = keywordView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static SearchRecentSubRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_recent_list_rowview, root, attachToRoot);
    }

    @NonNull
    public static SearchRecentSubRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.search_recent_list_rowview, null, false);
    }

    public static SearchRecentSubRowViewBinding bind(@NonNull View view) {
        return (SearchRecentSubRowViewBinding) bind(null, view, R.layout.search_recent_list_rowview);
    }
}
