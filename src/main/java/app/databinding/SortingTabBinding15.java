/*
 * Binds the sorting tab layout, a ConstraintLayout root with a LiveShowAnimationRecyclerView and a
 * loading view. It has no includes or observed fields. mapBindings fills three slots. The private
 * constructor hands the list and the loading view to the superclass and keeps the root in its own
 * field. dirtyFlags only records that a rebind was requested, and executeBindings simply clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAnimationRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class SortingTabBinding15 extends SortingTabBinding14 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the list and slot 2 the loading view; slot 0 is the root.
        viewsWithIds.put(AppResources.id.sorting_tab, 1);
        viewsWithIds.put(AppResources.id.loading_view, 2);
    }

    private long dirtyFlags = -1L;
    /**
     * Held here rather than passed to the superclass.
     */
    private final ConstraintLayout rootLayout;
    public SortingTabBinding15(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SortingTabBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading view (slot 2) is passed before the list (slot 1), with zero observed local
        // fields.
        super(bindingComponent, root, 0, (CommonLoadingView) bindings[2], (LiveShowAnimationRecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; it stays set until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
