/*
 * Binds the purple-dot item-listing fragment layout, which includes a common loading layout, and
 * keeps that included binding in step with its own. The static blocks describe fifteen slots: the
 * root at 0, the include host at 1, the included loading binding at 2 and the named views at 3 to
 * 14. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the included binding, so callers only need to drive this outer binding. No variables are bound,
 * and the single dirty bit is cleared on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class ProductListPopupBindingImpl extends FragmentPurpleDotItemListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 hosts an include of view_common_loading, and the include's own
        // binding is placed in slot 2. That slot is why mboundView1 is cast from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"view_common_loading"},
            new int[] {2},
            new int[] {AppResources.layout.view_common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.item_count, 4);
        sViewsWithIds.put(AppResources.id.product_cnt, 5);
        sViewsWithIds.put(AppResources.id.btn_close, 6);
        sViewsWithIds.put(AppResources.id.tab_layout, 7);
        sViewsWithIds.put(AppResources.id.tab_left, 8);
        sViewsWithIds.put(AppResources.id.tab_left_text, 9);
        sViewsWithIds.put(AppResources.id.tab_right, 10);
        sViewsWithIds.put(AppResources.id.tab_right_text, 11);
        sViewsWithIds.put(AppResources.id.item_list, 12);
        sViewsWithIds.put(AppResources.id.error, 13);
        sViewsWithIds.put(AppResources.id.empty_view, 14);
    }
    private final ConstraintLayout mboundView0;
    private final CommonLoadingBinding mboundView1;

    public ProductListPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductListPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[6]
            , (TextView) bindings[14]
            , (CommonErrorView) bindings[13]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (RadiusConstraintLayout) bindings[7]
            , (RadiusConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (RadiusConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        // loading is the include host in slot 1. Its tag is cleared after mapBindings has used it
        // to find the view.
        this.loading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must be assigned before invalidateAll, which calls mboundView1.invalidateAll and would
        // otherwise dereference null.
        this.mboundView1 = (CommonLoadingBinding) bindings[2];
        // Registers the included binding as a child of this one, linking it for rebinding and
        // lifecycle handling in the base class.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included loading layout as well, so a full refresh of this binding also
        // refreshes its child.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included binding still has dirty
        // flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included loading binding observes the same lifecycle as this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to update, so each pass only clears its flags and
        // then runs any pending bindings of the included loading layout.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
