package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductBestCategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryText;

    protected Object mRow;

    protected ProductBestCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
    }

    public abstract void setRow(@Nullable Object row);

    @Nullable
    public Object getRow() {
        return mRow;
    }

    @NonNull
    public static ProductBestCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_lcategory_row, root, attachToRoot);
    }

    @NonNull
    public static ProductBestCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_lcategory_row, null, false);
    }

    public static ProductBestCategoryRowBinding bind(@NonNull View view) {
        return (ProductBestCategoryRowBinding) bind(null, view, R.layout.view_product_best_b_lcategory_row);
    }
}
