/*
 * Binds a swipe-style product item layout whose root is a LinearLayout and whose three registered
 * views are an item info view, a text view and a product image. The public constructor has
 * mapBindings fill a four-slot array, and the private constructor hands every slot to the parent,
 * which keeps the root as container. No variables are stored, so setVariable accepts any id and
 * mDirtyFlags alone tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class SwipeStyleProductItemBindingImpl extends SwipeStyleProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 1);
        sViewsWithIds.put(AppResources.id.product_image, 2);
        sViewsWithIds.put(AppResources.id.item_info, 3);
    }

    private long mDirtyFlags = -1L;

    public SwipeStyleProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root at slot 0 and the three registered ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwipeStyleProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.CommonItemInfoType01) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
        );
        // The root reaches this class only through the parent as container, so its tag is cleared
        // there rather than on a field of this class.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, because this binding declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
