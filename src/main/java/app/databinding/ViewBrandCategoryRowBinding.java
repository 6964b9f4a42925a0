package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBrandCategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryName;

    protected Object mView;

    protected ViewBrandCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBrandCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_category_row, root, attachToRoot);
    }

    @NonNull
    public static ViewBrandCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_category_row, null, false);
    }

    public static ViewBrandCategoryRowBinding bind(@NonNull View view) {
        return (ViewBrandCategoryRowBinding) bind(null, view, R.layout.view_brand_category_row);
    }
}
