package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchAutoSpecialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView specialKeyword;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout specialLayout;

    protected SearchAutoSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView specialKeyword,
            androidx.constraintlayout.widget.ConstraintLayout specialLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialKeyword = specialKeyword;
        this.specialLayout = specialLayout;
    }

    @NonNull
    public static SearchAutoSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_special_column, root, attachToRoot);
    }

    @NonNull
    public static SearchAutoSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_special_column, null, false);
    }

    public static SearchAutoSpecialBinding bind(@NonNull View view) {
        return (SearchAutoSpecialBinding) bind(null, view, R.layout.fragment_search_autocomplete_special_column);
    }
}
