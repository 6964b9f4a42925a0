/*
 * Concrete binding for a review comment row with a reviewer id text and a comment text under a
 * LinearLayout root. mapBindings fills three slots, and the private constructor passes them to
 * ReviewItemBinding and marks the binding dirty. Rebinding only clears that flag, because no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ReviewCommentBinding extends ReviewItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, and the two child ids take slots 1 and 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.txt_reviewer_id, 1);
        viewIds.put(AppResources.id.txt_review_comment, 2);
    }

    public ReviewCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ReviewCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes first. The comment view and the reviewer id text follow in slot
        // order 2, then 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.velbenor.common.view.CustomReviewTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the superclass's container view. setRootTag then records this binding
        // on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the only flag this binding
                // uses.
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
            // Accepts any variable id and stores no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step for this row.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
