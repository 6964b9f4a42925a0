/*
 * Provides typed references to the views of the module_icon_text_category layout: two TextViews
 * and two RecyclerViews. No data variables are declared here, so callers fill these views
 * themselves. Instances are obtained either by inflating the layout through
 * ViewDataBinding.inflateInternal or by attaching to an already inflated view through
 * ViewDataBinding.bind. Both paths use the default component unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class IconTextCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView categoryList;
    /**
     * rvCategory and categoryList are two separate fields, each set from its own constructor
     * argument. The same holds for tvModuleType and titleView.
     */
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final TextView tvModuleType;

    /**
     * Parameters put tvModuleType and rvCategory before titleView and categoryList. Each value is
     * stored into the field of the same name, whatever order the fields are declared in.
     */
    protected IconTextCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvModuleType
        , RecyclerView rvCategory, TextView titleView, RecyclerView categoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvModuleType = tvModuleType;
        this.rvCategory = rvCategory;
        this.titleView = titleView;
        this.categoryList = categoryList;
    }

    @NonNull
    public static IconTextCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and defers to the overload that names the
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only shapes layout parameters. With true, the
        // view is added to root.
        return ViewDataBinding.<IconTextCategoryBinding>inflateInternal(inflater, AppResources.layout.module_icon_text_category, root, attachToRoot, component);
    }

    @NonNull
    public static IconTextCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached, because root is null and attachToRoot is false. The caller must place
        // the returned root view.
        return ViewDataBinding.<IconTextCategoryBinding>inflateInternal(inflater, AppResources.layout.module_icon_text_category, null, false, component);
    }

    public static IconTextCategoryBinding bind(@NonNull View view) {
        // Attaches to existing views instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IconTextCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind looks up for
        // module_icon_text_category.
        return (IconTextCategoryBinding)ViewDataBinding.bind(component, view, AppResources.layout.module_icon_text_category);
    }
}
