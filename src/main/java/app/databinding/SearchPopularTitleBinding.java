package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SearchPopularTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    protected SearchPopularTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static SearchPopularTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_popular_title, root, attachToRoot);
    }

    @NonNull
    public static SearchPopularTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.search_popular_title, null, false);
    }

    public static SearchPopularTitleBinding bind(@NonNull View view) {
        return (SearchPopularTitleBinding) bind(null, view, R.layout.search_popular_title);
    }
}
