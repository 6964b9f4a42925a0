/*
 * Binds a product sorting screen on top of the other item list binding and includes a shared
 * loading layout as a nested binding. The constructor maps seventeen slots: slot 0 is the root,
 * slot 1 is the included loading binding, and slots 2 to 16 are views found by id. The nested
 * binding is tracked as local field 0, so a change inside it marks this binding dirty.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to it.
 * No variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class ProductSortBinding extends ProductOtherItemListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProductSortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some slots go to several superclass parameters. Slot 1 is passed three times and slot 7
        // twice, so the matching superclass fields refer to the same loading binding or the same
        // error view.
        super(bindingComponent, root, 1
        , (TextView) bindings[16]
        , (CommonErrorView) bindings[7]
        , (RecyclerView) bindings[15]
        , (SortingTabRecyclerView) bindings[14]
        , (RecyclerView) bindings[13]
        , (CommonLoadingBinding) bindings[1]
        , (CommonLoadingBinding) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[8], (AppCompatImageButton)bindings[4], (RecyclerView)bindings[6], (CommonLoadingBinding)bindings[1], (TextView)bindings[3], (CommonErrorView)bindings[7], (SortingTabRecyclerView)bindings[5], (TextView)bindings[2]);
        // Registers the included binding as contained, which makes this binding its parent so that
        // its rebind requests go through this one.
        this.setContainedBinding(this.loadingBinding);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Also invalidates the nested loading binding, so both are rebound on the next pass.
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are clear at this point, so the answer depends on whether the
        // loading binding still has work.
        return this.loadingBinding.hasPendingBindings();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLoadingBinding((CommonLoadingBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingBinding(CommonLoadingBinding ViewCommonLoadingBinding, int fieldId) {
        // Only field id 0 sets bit 1 and reports the change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading binding uses the same lifecycle owner as this one.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the nested binding's pending work right after this binding's flags are cleared,
        // since this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root at slot 0 includes view_common_loading, whose binding fills slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"view_common_loading"}, new int[]{1}, new int[]{AppResources.layout.view_common_loading});
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.title, 2);
        sparseIntArray.put(AppResources.id.product_cnt, 3);
        sparseIntArray.put(AppResources.id.btn_close, 4);
        sparseIntArray.put(AppResources.id.sorting, 5);
        sparseIntArray.put(AppResources.id.item_list, 6);
        sparseIntArray.put(AppResources.id.refresh_view, 7);
        // From here on the ids come from the R class instead of AppResources, and each still maps
        // to its own slot, 8 to 16.
        sparseIntArray.put(com.velbenor.R.id.button_close, 8);
        sparseIntArray.put(com.velbenor.R.id.close_button, 9);
        sparseIntArray.put(com.velbenor.R.id.empty_text, 10);
        sparseIntArray.put(com.velbenor.R.id.error_binding, 11);
        sparseIntArray.put(com.velbenor.R.id.layout_skeleton, 12);
        sparseIntArray.put(com.velbenor.R.id.list_product, 13);
        sparseIntArray.put(com.velbenor.R.id.list_sorting, 14);
        sparseIntArray.put(com.velbenor.R.id.product_list, 15);
        sparseIntArray.put(com.velbenor.R.id.text_count, 16);
        sViewsWithIds = sparseIntArray;
    }
}
