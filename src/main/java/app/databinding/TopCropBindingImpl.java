/*
 * Binds a module layout that holds a TopCropImageView background, a CustomRecyclerView and a
 * spacer view inside a ConstraintLayout root, passing all four views to the superclass. With no
 * bound variables, mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets 0x1 and
 * executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class TopCropBindingImpl extends MitmModuleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 3; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.background_top_crop_image, 1);
        sViewsWithIds.put(AppResources.id.product_recycler_view, 2);
        sViewsWithIds.put(AppResources.id.blank_24px, 3);
    }

    private long mDirtyFlags = -1L;

    public TopCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the image from slot 1, the spacer from slot 3, the root from
        // slot 0 and the recycler view from slot 2.
        super(bindingComponent, root, 0, (com.velbenor.cjmall.common.view.TopCropImageView) bindings[1], (android.view.View) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.velbenor.common.view.CustomRecyclerView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
