package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mrnk10FilterListRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonCategory;

    @NonNull
    public final android.widget.ImageView categoryBullet;

    @NonNull
    public final android.widget.TextView categoryName;

    protected Mrnk10FilterListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout buttonCategory,
            android.widget.ImageView categoryBullet,
            android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCategory = buttonCategory;
        this.categoryBullet = categoryBullet;
        this.categoryName = categoryName;
    }

    @NonNull
    public static Mrnk10FilterListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk10_filter_list_row_view, root, attachToRoot);
    }

    @NonNull
    public static Mrnk10FilterListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk10_filter_list_row_view, null, false);
    }

    public static Mrnk10FilterListRowBinding bind(@NonNull View view) {
        return (Mrnk10FilterListRowBinding) bind(null, view, R.layout.view_mrnk10_filter_list_row_view);
    }
}
