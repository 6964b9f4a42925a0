package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchPopularRowViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView keywordText;

    @NonNull
    public final android.widget.TextView rankText;

    protected Object mHandler;

    protected SearchPopularRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.TextView keywordText,
            android.widget.TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.keywordText = keywordText;
        this.rankText = rankText;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static SearchPopularRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_popular_rowview, root, attachToRoot);
    }

    @NonNull
    public static SearchPopularRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.search_popular_rowview, null, false);
    }

    public static SearchPopularRowViewBinding bind(@NonNull View view) {
        return (SearchPopularRowViewBinding) bind(null, view, R.layout.search_popular_rowview);
    }
}
