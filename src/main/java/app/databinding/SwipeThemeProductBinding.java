/*
 * Concrete binding for a swipe theme product row, with an item image and an item info view inside
 * a LinearLayout root. mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2
 * are the two views found by id. Two variables are accepted, 30 for the contents tuple and 17 for
 * the row view. Their setters only store the value and executeBindings just clears the dirty flag,
 * so setting a variable updates no view here.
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
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeProductModuleARowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public class SwipeThemeProductBinding extends SwipeThemeProductModuleARowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image, 1);
        sViewsWithIds.put(AppResources.id.product_iteminfo, 2);
    }

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings;
     * invalidateAll later resets it to bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public SwipeThemeProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwipeThemeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonItemImage) bindings[1]
                , (CommonItemInfoType02) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 30 and 17 return false, so the caller knows the variable does not belong
        // to this binding.
        if (30 == variableId) {
            setContentsApiTuple((SwipeThemeProductModel.ContentsApiTuple) variable);
        } else if (17 == variableId) {
            setRowView((SwipeThemeProductModuleARowView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentsApiTuple(@Nullable SwipeThemeProductModel.ContentsApiTuple ContentsApiTuple) {
        // Stores the field without marking dirty flags or requesting a rebind.
        this.mContentsApiTuple = ContentsApiTuple;
    }

    public void setRowView(@Nullable SwipeThemeProductModuleARowView RowView) {
        this.mRowView = RowView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
