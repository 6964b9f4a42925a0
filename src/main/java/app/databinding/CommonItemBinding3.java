/*
 * Data binding for an item row that holds an image, an info view and a bottom spacer inside a
 * RelativeLayout. The constructor maps four views, hands them to the base class, tags the root and
 * calls invalidateAll. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonItemBinding3 extends VideoProductBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views fill slots 1 to 3. Slot 0 is the root container, which is passed last to the
        // base constructor.
        sViewsWithIds.put(com.velbenor.AppResources.id.product_image, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_info, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.bottom_blank_2dp, 3);
    }
    private long mDirtyFlags = -1L;

    public CommonItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType03) bindings[2]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The container's tag is cleared once mapping is done. setRootTag then tags the root with
        // this binding so the binding can be looked up from the view.
        this.container.setTag(null);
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
        // Every variable ID is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
