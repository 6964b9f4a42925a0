/*
 * Binds a layout whose ConstraintLayout root holds a ViewPager2, a LinearLayout, a TextView and an
 * MBNR01ANumberOverViewIndicator to the view fields of ModuleBnr01Binding. The public constructor
 * asks mapBindings to collect five views into an array, with the root at index 0 and the rest
 * placed by sViewsWithIds, then passes them to the superclass. No variables are declared, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit in
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductPagerBinding extends ModuleBnr01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.pager_product, 1);
        sViewsWithIds.put(AppResources.id.linearLayout, 2);
        sViewsWithIds.put(AppResources.id.txt_btn, 3);
        sViewsWithIds.put(AppResources.id.page_navigator_layout, 4);
    }

    // State
    private long mDirtyFlags = -1L;
    public ProductPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 0, 2, 4, 1, 3, so sViewsWithIds and these casts
        // must be kept in step when either changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.indicator.number.MBNR01ANumberOverViewIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and schedules the first binding pass.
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
            // Only resets the flag, since there are no view properties to update; after this first
            // pass hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
