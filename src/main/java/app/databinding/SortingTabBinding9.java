/*
 * Exposes the loading view and the sorting tab recycler view of the sorting tab module layout, and
 * inflates that layout into a concrete subclass that assigns both. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * deprecated overloads call ViewDataBinding.inflateInternal with the module layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class SortingTabBinding9 extends ViewDataBinding {

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final SortingTabRecyclerView sortingTabRecyclerView;


    /**
     * Subclasses pass the loading view first and the recycler view second, and both are stored
     * unchanged.
     */
    protected SortingTabBinding9(Object _bindingComponent, View _root, int _localFieldCount
                                        , CommonLoadingView loadingView, SortingTabRecyclerView sortingTabRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.sortingTabRecyclerView = sortingTabRecyclerView;
    }


    @Deprecated
    @NonNull
    public static SortingTabBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // A given parent supplies layout parameters and receives the view only when attachToRoot
        // is true. The cast relies on the layout being bound to a subclass of this type.
        return (SortingTabBinding9)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mdpl04a_sorting_tab
              , root, attachToRoot, component);
    }

    @NonNull
    public static SortingTabBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SortingTabBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SortingTabBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Without a parent, the caller must add the returned root to a ViewGroup itself.
        return (SortingTabBinding9)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mdpl04a_sorting_tab
            ,null, false, component);
    }
}
