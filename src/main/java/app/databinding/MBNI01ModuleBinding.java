/*
 * Wires a row-item layout holding a banner view and two product views to the fields of
 * ViewMbni01RowItemBinding. mapBindings fills a five-slot array from the id table, the private
 * constructor casts each slot to the view type the superclass expects, and invalidateAll marks the
 * binding dirty. With no variables to bind, executeBindings does nothing but clear that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01BannerView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01ProductView;

public class MBNI01ModuleBinding extends ViewMbni01RowItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table; for example, second_item lands in slot 4 and reaches the
        // superclass as the last product view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.first_item, 3);
        sViewsWithIds.put(R.id.second_item, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MBNI01ModuleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MBNI01ModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, 4 to match the superclass parameters; any
        // reordering here must stay in step with that constructor.
        super(bindingComponent, root, 0
            , (MBNI01BannerView) bindings[1]
            , (MBNI01ProductView) bindings[3]
            , (LinearLayout) bindings[2]
            , (MBNI01ProductView) bindings[4]
            );

        // initialize
        mboundView0 = (ConstraintLayout) bindings[0];
        // The root keeps no plain tag once its views are mapped.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which the pass that requestRebind schedules later reads in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

            @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending work.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
