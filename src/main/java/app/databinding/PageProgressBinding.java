/*
 * Concrete binding for a page progress bar layout: a linear layout root holding a progress bar,
 * current and total page texts, a bar icon and an auto swipe button. The views are found by id and
 * passed to the parent binding in its own parameter order, and the root is kept locally. No
 * variables or observed fields exist, so the rebind cycle only moves a dirty flag from set to
 * clear.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class PageProgressBinding extends PaginationBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velbenor.AppResources.id.progress_bar, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.current_page_text, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.bar_icon, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.total_page_text, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.auto_swipe_btn, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageProgressBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: auto swipe button (slot 5), bar icon (3), current
        // page text (2), progress bar (1), total page text (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true right
        // after construction.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
