/*
 * Concrete binding for a benefits text row. The constructor looks up five views, a FrameLayout, a
 * LinearLayout in slot 0 and three TextViews, and passes them to the superclass fields. No data
 * reaches the views: setVariable reports any id as accepted, and executeBindings only clears the
 * one dirty flag. That flag is set by invalidateAll, so the pending pass after construction
 * changes nothing visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends MlcBenefitsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from this table. Slot 0 is not listed here and is left to the layout's
        // root.
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_seq, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.tv_seq, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.tv_title, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.tv_content, 4);
    }

    private long mDirtyFlags = -1L;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameter list: slot 4 (tv_content) comes before
        // slots 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Removes the lookup tag from benefitLayout. setRootTag then links this binding to root.
        this.benefitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag. It keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True for every id, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
