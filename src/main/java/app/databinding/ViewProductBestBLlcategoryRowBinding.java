package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewProductBestBLlcategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoryImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoryLayout;

    @NonNull
    public final android.widget.TextView categoryName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout copyBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;

    @NonNull
    public final android.view.View lastDivider;

    @NonNull
    public final android.view.View leftDivider;

    @NonNull
    public final android.view.View selectedIndicator;

    @NonNull
    public final android.view.View topDivider;

    protected Object mRowView;

    protected ViewProductBestBLlcategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView categoryImage,
            androidx.constraintlayout.widget.ConstraintLayout categoryLayout,
            android.widget.TextView categoryName,
            androidx.constraintlayout.widget.ConstraintLayout copyBar,
            androidx.constraintlayout.widget.ConstraintLayout imageContainer,
            android.view.View lastDivider,
            android.view.View leftDivider,
            android.view.View selectedIndicator,
            android.view.View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;
        this.copyBar = copyBar;
        this.imageContainer = imageContainer;
        this.lastDivider = lastDivider;
        this.leftDivider = leftDivider;
        this.selectedIndicator = selectedIndicator;
        this.topDivider = topDivider;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static ViewProductBestBLlcategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_llcategory_row, root, attachToRoot);
    }

    @NonNull
    public static ViewProductBestBLlcategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_llcategory_row, null, false);
    }

    public static ViewProductBestBLlcategoryRowBinding bind(@NonNull View view) {
        return (ViewProductBestBLlcategoryRowBinding) bind(null, view, R.layout.view_product_best_b_llcategory_row);
    }
}
