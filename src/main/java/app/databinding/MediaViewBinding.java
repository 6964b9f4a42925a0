/*
 * Wraps a layout that holds one media stub under a root constraint layout, with no bound
 * variables. The constructor collects two slots through mapBindings, hands slot 1 to the
 * superclass, keeps the root in constraintRoot and requests a first pass. Later passes only reset
 * mDirtyFlags, which every accessor reads and writes under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MediaViewBinding extends ViewMbnr02bRowViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // media_view becomes slot 1; slot 0 is kept for the root.
        sViewsWithIds.put(AppResources.id.media_view, 1);
    }
    // views
    private final ConstraintLayout constraintRoot;

    public MediaViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at index 0 and the single id above at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills both superclass view parameters, so both fields point at the one media
        // stub.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // The tag is cleared because mapBindings has already read it; setRootTag then attaches
        // this binding to the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding defines.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
