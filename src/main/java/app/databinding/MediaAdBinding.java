/*
 * Maps a three-view layout onto MainPopupItemBinding: a ConstraintLayout root at slot 0, a
 * MediaViewStub at slot 1 and an AdToolTipView at slot 2. No variables or expressions are bound,
 * so the flag logic only tracks whether a rebind is pending, and each rebind just clears that
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MediaAdBinding extends MainPopupItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 1 and 2 are found by view id; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(AppResources.id.media_view, 1);
        sViewsWithIds.put(AppResources.id.ad_tag, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.info.AdToolTipView) bindings[2]
            , (com.velbenor.cjmall.common.view.info.AdToolTipView) bindings[2]
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[1]
            );
        // The root is kept here as mboundView0 rather than passed up. Its tag is cleared before
        // setRootTag tags root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to the parent, so no observable field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to read or apply, a rebind only resets the flags to 0 under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
