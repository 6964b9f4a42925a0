/*
 * Binds a LinearLayout root holding one TextView found by the content id, with no variables or
 * observed fields. Its dirty flags only record invalidation: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings just clears them. hasPendingBindings is therefore true
 * only between those two calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ContentLayoutBindingImpl extends ContentLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.content, 1);
    }

    private final android.widget.LinearLayout rootLayout;

    public ContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots: 0 for the root and 1 for the content view placed by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * Though declared last, this field is initialized before the constructor body runs, so the
     * invalidateAll call there overwrites the all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
