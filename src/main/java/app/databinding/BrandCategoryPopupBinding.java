package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BrandCategoryPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

    protected Object mFragment;

    protected BrandCategoryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView categoryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
    }

    public abstract void setFragment(@Nullable Object fragment);

    @Nullable
    public Object getFragment() {
        return mFragment;
    }

    @NonNull
    public static BrandCategoryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_brand_category_popup, root, attachToRoot);
    }

    @NonNull
    public static BrandCategoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_brand_category_popup, null, false);
    }

    public static BrandCategoryPopupBinding bind(@NonNull View view) {
        return (BrandCategoryPopupBinding) bind(null, view, R.layout.dialog_fragment_brand_category_popup);
    }
}
