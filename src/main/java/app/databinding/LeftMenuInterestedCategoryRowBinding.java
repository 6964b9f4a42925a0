package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuInterestedCategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView keyword;

    @NonNull
    public final android.widget.RelativeLayout layoutKeyword;

    protected Object mView;

    protected LeftMenuInterestedCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView keyword,
            android.widget.RelativeLayout layoutKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyword = keyword;
        this.layoutKeyword = layoutKeyword;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static LeftMenuInterestedCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_interested_category_row, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuInterestedCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_interested_category_row, null, false);
    }

    public static LeftMenuInterestedCategoryRowBinding bind(@NonNull View view) {
        return (LeftMenuInterestedCategoryRowBinding) bind(null, view, R.layout.view_left_menu_interested_category_row);
    }
}
