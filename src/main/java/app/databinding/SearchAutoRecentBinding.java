package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchAutoRecentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView deleteButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recentKeywordLayout;

    @NonNull
    public final android.widget.TextView searchRecentKeyword;

    protected SearchAutoRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dateText,
            android.widget.TextView deleteButton,
            androidx.constraintlayout.widget.ConstraintLayout recentKeywordLayout,
            android.widget.TextView searchRecentKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.recentKeywordLayout = recentKeywordLayout;
        this.searchRecentKeyword = searchRecentKeyword;
    }

    @NonNull
    public static SearchAutoRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_recent_column, root, attachToRoot);
    }

    @NonNull
    public static SearchAutoRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_recent_column, null, false);
    }

    public static SearchAutoRecentBinding bind(@NonNull View view) {
        return (SearchAutoRecentBinding) bind(null, view, R.layout.fragment_search_autocomplete_recent_column);
    }
}
