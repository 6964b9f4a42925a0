package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchAutoCompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView keyword;

    @NonNull
    public final android.widget.TextView wordPickButton;

    protected SearchAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView keyword,
            android.widget.TextView wordPickButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyword = keyword;
        this.wordPickButton = wordPickButton;
    }

    @NonNull
    public static SearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_auto_column, root, attachToRoot);
    }

    @NonNull
    public static SearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_auto_column, null, false);
    }

    public static SearchAutoCompleteBinding bind(@NonNull View view) {
        return (SearchAutoCompleteBinding) bind(null, view, R.layout.fragment_search_autocomplete_auto_column);
    }
}
