/*
 * Concrete binding for a product row: an image view and a CommonItemInfoType01 view inside a
 * LinearLayout container, all passed to the ViewSwipeThemeProductModuleCRowBinding base. It binds
 * no variables, so its dirty flag only tracks whether a rebind has been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public class ItemImageBinding2 extends ViewSwipeThemeProductModuleCRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.image, 1);
        sViewsWithIds.put(AppResources.id.item_info, 2);
    }

    public ItemImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root container, and slots 1 and 2 are found through the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LegacyCommonItemImage) bindings[1]
            , (CommonItemInfoType01) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // container is the superclass field filled from slot 0, so this works only after the super
        // call has stored it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. executeBindings then only resets the flag to
        // 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
