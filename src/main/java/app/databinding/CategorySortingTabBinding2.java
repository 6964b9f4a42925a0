/*
 * Exposes the single sorting-tab recycler of a category layout and inflates that layout through
 * the data-binding library. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * the same layout id.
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

abstract public class CategorySortingTabBinding2 extends ViewDataBinding {
    @NonNull
    public final SortingTabRecyclerView sortingTabRecycler;
    /**
     * Only the recycler is kept, and the final field is never reassigned, so it must be the view
     * found in the inflated layout.
     */
    protected CategorySortingTabBinding2(Object _bindingComponent, View _root, int _localFieldCount, SortingTabRecyclerView sortingTabRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortingTabRecycler = sortingTabRecycler;
    }
    @NonNull
    public static CategorySortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so both
        // paths inflate the identical layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategorySortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategorySortingTabBinding2>inflateInternal(inflater, AppResources.layout.module_mrec05_category_srt_type02, root, attachToRoot, component);
    }
    @NonNull
    public static CategorySortingTabBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategorySortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the tree comes back detached and its
        // root layout params are not resolved against any parent.
        return ViewDataBinding.<CategorySortingTabBinding2>inflateInternal(inflater, AppResources.layout.module_mrec05_category_srt_type02, null, false, component);
    }
}
