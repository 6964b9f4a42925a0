package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuCategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoryLayout;

    @NonNull
    public final android.widget.ImageView firstCategoryIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstCategoryLayout;

    @NonNull
    public final android.widget.TextView firstCategoryName;

    @NonNull
    public final android.widget.ImageView fourthCategoryIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthCategoryLayout;

    @NonNull
    public final android.widget.TextView fourthCategoryName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView secondCategoryIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondCategoryLayout;

    @NonNull
    public final android.widget.TextView secondCategoryName;

    @NonNull
    public final android.widget.ImageView thirdCategoryIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdCategoryLayout;

    @NonNull
    public final android.widget.TextView thirdCategoryName;

    protected Object mView;

    protected LeftMenuCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout categoryLayout,
            android.widget.ImageView firstCategoryIcon,
            androidx.constraintlayout.widget.ConstraintLayout firstCategoryLayout,
            android.widget.TextView firstCategoryName,
            android.widget.ImageView fourthCategoryIcon,
            androidx.constraintlayout.widget.ConstraintLayout fourthCategoryLayout,
            android.widget.TextView fourthCategoryName,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView secondCategoryIcon,
            androidx.constraintlayout.widget.ConstraintLayout secondCategoryLayout,
            android.widget.TextView secondCategoryName,
            android.widget.ImageView thirdCategoryIcon,
            androidx.constraintlayout.widget.ConstraintLayout thirdCategoryLayout,
            android.widget.TextView thirdCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout;
        this.firstCategoryIcon = firstCategoryIcon;
        this.firstCategoryLayout = firstCategoryLayout;
        this.firstCategoryName = firstCategoryName;
        this.fourthCategoryIcon = fourthCategoryIcon;
        this.fourthCategoryLayout = fourthCategoryLayout;
        this.fourthCategoryName = fourthCategoryName;
        this.rootLayout = rootLayout;
        this.secondCategoryIcon = secondCategoryIcon;
        this.secondCategoryLayout = secondCategoryLayout;
        this.secondCategoryName = secondCategoryName;
        this.thirdCategoryIcon = thirdCategoryIcon;
        this.thirdCategoryLayout = thirdCategoryLayout;
        this.thirdCategoryName = thirdCategoryName;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static LeftMenuCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_category_row, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_category_row, null, false);
    }

    public static LeftMenuCategoryRowBinding bind(@NonNull View view) {
        return (LeftMenuCategoryRowBinding) bind(null, view, R.layout.view_left_menu_category_row);
    }
}
