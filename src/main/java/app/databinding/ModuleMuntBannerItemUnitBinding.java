/*
 * Abstract binding for the module_munt_banner_item_unit layout. It exposes two ConstraintLayouts,
 * two BarPagination views and two CustomRecyclerView lists as final fields that the constructor
 * sets once. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMuntBannerItemUnitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final BarPagination barPagination;

    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BarPagination layoutLineIndicator;
    @NonNull
    public final CustomRecyclerView pagerBannerItem;

    /**
     * Arguments are assigned by name, but the parameter order differs from the field order. A
     * subclass must pass each view in the order shown, because the same-typed pairs would compile
     * even if swapped.
     */
    protected ModuleMuntBannerItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView pagerBannerItem
        , BarPagination layoutLineIndicator
        , ConstraintLayout container, ConstraintLayout constraintLayout, BarPagination barPagination, CustomRecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerBannerItem = pagerBannerItem;
        this.layoutLineIndicator = layoutLineIndicator;
        this.container = container;
        this.constraintLayout = constraintLayout;
        this.barPagination = barPagination;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates against root. When attachToRoot is false, root only supplies layout parameters and
     * the caller adds the view itself.
     */
    @NonNull
    public static ModuleMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleMuntBannerItemUnitBinding>inflateInternal(inflater, R.layout.module_munt_banner_item_unit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned view is detached and the caller must place it.
     */
    @NonNull
    public static ModuleMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleMuntBannerItemUnitBinding>inflateInternal(inflater, R.layout.module_munt_banner_item_unit, null, false, component);
    }
}
