/*
 * Concrete binding for a container layout holding an included common-loading layout, a sorting tab
 * list and a refresh view. mapBindings places the root in slot 0, the include's binding in slot 1,
 * sorting_tab in slot 2 and refresh_view in slot 3, and the constructor passes them to the base
 * class in its own parameter order. The include's binding becomes sortingHeader, which is observed
 * as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * extend to sortingHeader, so it is rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class SortingTabBinding8 extends SortingTabBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Sized 4 to match the array. The view_common_loading include under the root is assigned
        // slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"view_common_loading"}, new int[]{1}, new int[]{AppResources.layout.view_common_loading});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.sorting_tab, 2);
        VIEW_ID_MAP.put(AppResources.id.refresh_view, 3);
    }

    public SortingTabBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, include, sorting_tab and refresh_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private SortingTabBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh_view slot is cast to CommonErrorView, so that ID must name a view of that
        // type in the layout or the cast fails at construction.
        super(bindingComponent, root, 1
                , (CommonLoadingBinding) bindings[1]
                , (CommonErrorView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (SortingTabRecyclerView) bindings[2]
        );
        // Registers sortingHeader as local field 0, so its change notifications reach
        // onFieldChange.
        this.setContainedBinding(this.sortingHeader);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding fully dirty before scheduling this binding's rebind.
        sortingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in sortingHeader keep this binding pending even when its own flags are
        // zero.
        if (sortingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Declares no variables and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is sortingHeader; its notifications go to onFeedViewModelChanged.
                return onFeedViewModelChanged((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFeedViewModelChanged(CommonLoadingBinding FeedViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base class takes the owner first, then sortingHeader receives the same one.
        sortingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is executed after this binding's own flags are reset.
        executeBindingsOn(sortingHeader);
    }
}
