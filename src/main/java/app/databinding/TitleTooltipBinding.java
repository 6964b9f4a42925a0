/*
 * Data binding for a title header that holds a single-line title, a tooltip view and a subtitle
 * under a ConstraintLayout root. The constructor maps four views, hands the children to the base
 * class, keeps the root privately, tags it and schedules a first pass. Nothing is bound to data:
 * setVariable returns true for any ID, onFieldChange returns false, and executeBindings only
 * clears mDirtyFlags, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleTooltipBinding extends PurpleDotCurationTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views fill slots 1 to 3. Slot 0 is the root ConstraintLayout, which is stored in
        // mRootView.
        sViewsWithIds.put(com.velbenor.AppResources.id.title, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.tooltip, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.sub_title, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * A value of -1 marks everything pending until invalidateAll narrows it to 0x1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TitleTooltipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.common.textview.FitSingleLineTextView) bindings[1]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[2]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are 0, hasPendingBindings stays false until invalidateAll is called
            // again.
            mDirtyFlags = 0L;
        }
    }
}
