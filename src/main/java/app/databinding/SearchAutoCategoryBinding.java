package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchAutoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView autoKeyword;

    @NonNull
    public final android.widget.TextView autoRegisterButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoryLayout;

    @NonNull
    public final android.widget.TextView categoryName;

    protected SearchAutoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView autoKeyword,
            android.widget.TextView autoRegisterButton,
            androidx.constraintlayout.widget.ConstraintLayout categoryLayout,
            android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoKeyword = autoKeyword;
        this.autoRegisterButton = autoRegisterButton;
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;
    }

    @NonNull
    public static SearchAutoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_category_column, root, attachToRoot);
    }

    @NonNull
    public static SearchAutoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete_category_column, null, false);
    }

    public static SearchAutoCategoryBinding bind(@NonNull View view) {
        return (SearchAutoCategoryBinding) bind(null, view, R.layout.fragment_search_autocomplete_category_column);
    }
}
