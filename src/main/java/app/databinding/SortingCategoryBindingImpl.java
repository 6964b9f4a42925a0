/*
 * Concrete data binding for a sorting tab row with a category button, a sorting text and a count
 * text, extending SortingOutletTabBinding. It holds no variables or observed fields. The
 * constructor maps four slots and tags the root. invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

public class SortingCategoryBindingImpl extends SortingOutletTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; slots 1 to 3 are the button layout, the sorting
        // text and the count text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.button_category, 1);
        sViewsWithIds.put(AppResources.id.sorting_text_view, 2);
        sViewsWithIds.put(AppResources.id.sorting_count_view, 3);
    }
    /**
     * Every bit set at start, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout_1;

    public SortingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the sorting text, is passed both first and fourth, so that one view fills two
        // superclass parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.TextView) bindings[2]
                );
        // The root comes from slot 0 and is kept here, since it is not among the superclass
        // arguments.
        this.rootLayout_1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout_1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any id without storing a value.
        return true;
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
}
