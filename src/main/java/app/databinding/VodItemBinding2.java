/*
 * Concrete binding for a layout whose ConstraintLayout root holds a contents layout, two images, a
 * name TextView and price and benefit layouts, all passed to VodDetailRelatedItemBinding. The
 * constructor finds each view by id, tags the root and schedules a bind pass. That pass only
 * clears the dirty flag, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VodItemBinding2 extends VodDetailRelatedItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray _sparseIntArray = new SparseIntArray();
        sViewsWithIds = _sparseIntArray;
        // Each id gets a fixed slot from 1 to 6 and the root takes slot 0, which is why
        // mapBindings is asked for seven slots.
        _sparseIntArray.put(AppResources.id.contents_layout, 1);
        sViewsWithIds.put(AppResources.id.imv_item_image, 2);
        sViewsWithIds.put(AppResources.id.imv_in_vod_items, 3);
        sViewsWithIds.put(AppResources.id.txv_item_name, 4);
        sViewsWithIds.put(AppResources.id.layout_price, 5);
        sViewsWithIds.put(AppResources.id.layout_benefit, 6);
    }
    private long mDirtyFlags = -1L;

    public VodItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VodItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass as 1, 3, 2, 6, 5, 0, 4. For example, txv_item_name is found
        // at slot 4, cast to TextView and passed last, while the root from slot 0 is the sixth
        // argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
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
}
