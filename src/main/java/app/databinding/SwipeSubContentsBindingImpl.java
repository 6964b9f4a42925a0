/*
 * Binds a FrameLayout root holding a product image, an item info view, a counter text and two
 * alternative layouts, passing those five views to the SwipeProductSortingBBinding base. The one
 * variable, a SubContentsApiTuple, can be set directly or through setVariable with id 11. Setting
 * it only stores the reference in mSubContentsTuple. executeBindings writes nothing to the views
 * and just clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;

public class SwipeSubContentsBindingImpl extends SwipeProductSortingBBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 1);
        sViewsWithIds.put(AppResources.id.product_layout, 2);
        sViewsWithIds.put(AppResources.id.image, 3);
        sViewsWithIds.put(AppResources.id.item_info, 4);
        sViewsWithIds.put(AppResources.id.no_data_layout, 5);
    }
    // -1 until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root FrameLayout from slot 0 of the six-slot array. Here it is used only to clear its
     * tag.
     */
    private final android.widget.FrameLayout mboundView0;


    public SwipeSubContentsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
    }
    private SwipeSubContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base's parameter order, not in number order: image 3, item
        // info 4, counter 1, no-data layout 5, product layout 2.
        super(bindingComponent, root, 0
            ,(com.velbenor.cjmall.module.view.outlet.OutletItemImage) bindings[3]
            ,(com.velbenor.cjmall.module.view.CommonItemInfoType01) bindings[4]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until the scheduled rebind
                // runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-null value of the wrong type throws
        // ClassCastException.
        if (11 == variableId) {
            setSubContentsTuple((SwipeProductSortingModelB.SubContentsApiTuple) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubContentsTuple(@Nullable SwipeProductSortingModelB.SubContentsApiTuple SubContentsTuple) {
        // Stores the tuple without touching mDirtyFlags or requesting a rebind, so setting it
        // schedules no rebind.
        this.mSubContentsTuple = SubContentsTuple;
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
