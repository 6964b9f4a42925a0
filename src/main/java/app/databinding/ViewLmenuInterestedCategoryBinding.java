package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewLmenuInterestedCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecommendCategory;

    @NonNull
    public final android.view.View emptyView;

    protected Object mView;

    protected ViewLmenuInterestedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutRecommendCategory,
            android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecommendCategory = layoutRecommendCategory;
        this.emptyView = emptyView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewLmenuInterestedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_interested_category, root, attachToRoot);
    }

    @NonNull
    public static ViewLmenuInterestedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_interested_category, null, false);
    }

    public static ViewLmenuInterestedCategoryBinding bind(@NonNull View view) {
        return (ViewLmenuInterestedCategoryBinding) bind(null, view, R.layout.view_lmenu_interested_category);
    }
}
