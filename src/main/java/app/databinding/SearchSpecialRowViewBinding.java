package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchSpecialRowViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout keywordContainer;

    @NonNull
    public final android.widget.TextView titleText;

    protected SearchSpecialRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout keywordContainer,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordContainer = keywordContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static SearchSpecialRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_special_rowview, root, attachToRoot);
    }

    @NonNull
    public static SearchSpecialRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.search_special_rowview, null, false);
    }

    public static SearchSpecialRowViewBinding bind(@NonNull View view) {
        return (SearchSpecialRowViewBinding) bind(null, view, R.layout.search_special_rowview);
    }
}
