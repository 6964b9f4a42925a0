package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuCategoryInnerRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstCategoryLayout;

    @NonNull
    public final android.widget.TextView firstCategoryName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondCategoryLayout;

    @NonNull
    public final android.widget.TextView secondCategoryName;

    @NonNull
    public final android.view.View viewFirstBottomLine;

    @NonNull
    public final android.view.View viewSecondBottomLine;

    protected Object mView;

    protected LeftMenuCategoryInnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout firstCategoryLayout,
            android.widget.TextView firstCategoryName,
            androidx.constraintlayout.widget.ConstraintLayout secondCategoryLayout,
            android.widget.TextView secondCategoryName,
            android.view.View viewFirstBottomLine,
            android.view.View viewSecondBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCategoryLayout = firstCategoryLayout;
        this.firstCategoryName = firstCategoryName;
        this.secondCategoryLayout = secondCategoryLayout;
        this.secondCategoryName = secondCategoryName;
        this.viewFirstBottomLine = viewFirstBottomLine;
        this.viewSecondBottomLine = viewSecondBottomLine;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static LeftMenuCategoryInnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_category_inner_row, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuCategoryInnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_category_inner_row, null, false);
    }

    public static LeftMenuCategoryInnerRowBinding bind(@NonNull View view) {
        return (LeftMenuCategoryInnerRowBinding) bind(null, view, R.layout.view_left_menu_category_inner_row);
    }
}
