/*
 * Holds the views of a product-info item layout without binding any data: it maps seven views by
 * id, hands them to the parent class, and its rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public class ProductInfoItemBinding2 extends SchedulePgmOtherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 7 of the eight-slot array come from these ids; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.title, 1);
        sViewsWithIds.put(AppResources.id.thumbnail, 2);
        sViewsWithIds.put(AppResources.id.item_info, 3);
        sViewsWithIds.put(AppResources.id.show_more_layout, 4);
        sViewsWithIds.put(AppResources.id.divider, 5);
        sViewsWithIds.put(AppResources.id.more_cnt, 6);
        sViewsWithIds.put(AppResources.id.more_text, 7);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public ProductInfoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3 and 4 are each passed twice, so two parent fields refer to the same item-info
        // view and two to the same show-more layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ProductInfoView05) bindings[3]
            , (View) bindings[5]
            , (ProductInfoView05) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ProductThumView06) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // From here hasPendingBindings returns true until the first executeBindings clears bit
        // 0x1.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
