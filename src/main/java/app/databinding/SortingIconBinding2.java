/*
 * Binds a layout with a rounded card, an icon image and a text to its parent binding, without
 * variables. Slot 3, the text view, is passed for two parent parameters, so both fields refer to
 * it. The root ConstraintLayout stays private here, and the single requested bind pass only clears
 * the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class SortingIconBinding2 extends SortingTabTypeRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.sorting_icon_round_view, 1);
        sViewsWithIds.put(AppResources.id.sorting_icon_view, 2);
        sViewsWithIds.put(AppResources.id.sorting_text_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SortingIconBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortingIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order; slot 3 fills both the first and the last
        // TextView positions.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after capture.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, set here and cleared in executeBindings, is all the pending state.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the bits; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
