/*
 * Binds a layout that holds a background image, a recycler view and a pagination bar under a root
 * ConstraintLayout, with no variables or expressions. Its only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.common.view.CustomRecyclerView;

public class PaginatedRecyclerBinding extends ModuleMbnr05gBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 3 and slot 0 is the root, which gives the 4 slots requested below.
        sViewsWithIds.put(AppResources.id.background_image, 1);
        sViewsWithIds.put(AppResources.id.recycler_view, 2);
        sViewsWithIds.put(AppResources.id.pagination, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaginatedRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaginatedRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same TopCropImageView from slot 1 is passed for both of the first two view
        // parameters, so both superclass fields refer to one view object.
        super(bindingComponent, root, 0
            , (TopCropImageView) bindings[1]
            , (TopCropImageView) bindings[1]
            , (BarPagination) bindings[3]
            , (CustomRecyclerView) bindings[2]
            );
        // The root is kept in a private field because the superclass takes no parameter for it,
        // and its tag is cleared after lookup.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
