package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBrandListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryTabRecyclerView;

    @NonNull
    public final android.view.View imageFilter;

    @NonNull
    public final android.view.View ivLeft;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.widget.TextView txtFilter;

    protected Object mTabModel;

    protected ViewBrandListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView categoryTabRecyclerView,
            android.view.View imageFilter,
            android.view.View ivLeft,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.widget.TextView txtFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTabRecyclerView = categoryTabRecyclerView;
        this.imageFilter = imageFilter;
        this.ivLeft = ivLeft;
        this.layoutRoot = layoutRoot;
        this.txtFilter = txtFilter;
    }

    public abstract void setTabModel(@Nullable Object tabModel);

    @Nullable
    public Object getTabModel() {
        return mTabModel;
    }

    @NonNull
    public static ViewBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_list_header, root, attachToRoot);
    }

    @NonNull
    public static ViewBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_list_header, null, false);
    }

    public static ViewBrandListHeaderBinding bind(@NonNull View view) {
        return (ViewBrandListHeaderBinding) bind(null, view, R.layout.view_brand_list_header);
    }
}
