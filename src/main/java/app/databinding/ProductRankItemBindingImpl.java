/*
 * Concrete data binding for a ranked product row that includes the module_easteregg layout as a
 * nested binding, headerView. It maps nine slots, hands the views to WidgetItemRowBinding's
 * constructor and registers the nested binding. It then forwards invalidation, pending-binding
 * checks, the lifecycle owner and execution to headerView. Its own dirty flags use bit 0x2 for a
 * full invalidation and bit 0x1 for a change reported by the included binding; executeBindings
 * clears both and runs the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

public class ProductRankItemBindingImpl extends WidgetItemRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included easter egg layout, and 2 to 8 the views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly in the view at slot 0; the arrays give its layout name, its
        // slot index 1 and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.thumb_item, 2);
        sViewsWithIds.put(AppResources.id.tv_rank, 3);
        sViewsWithIds.put(AppResources.id.layout_rank_diff, 4);
        sViewsWithIds.put(AppResources.id.ic_rank_change, 5);
        sViewsWithIds.put(AppResources.id.tv_rank_change, 6);
        sViewsWithIds.put(AppResources.id.tv_rank_kbf, 7);
        sViewsWithIds.put(AppResources.id.pi_item_info, 8);
    }
    /**
     * All bits are set at start, so hasPendingBindings is true before the first execution.
     */
    private long mDirtyFlags = -1L;

    public ProductRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding. Slots 3, 6 and 8
        // are each passed twice, so the same view fills two constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[8]
            , (EasterEggBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[8]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.thumbLayout.setTag(null);
        // Links headerView to this binding, so a rebind requested by the nested binding is routed
        // through this one.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; bit 0x1 is left for
                // onChangeEastereggViewModel.
                mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the easter egg
        // views.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData against the same lifecycle as this
        // binding.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEastereggViewModel((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEastereggViewModel(EasterEggBinding EastereggViewModel, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true marks this binding dirty, so a rebind
                    // follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout itself is bound; the call only runs pending bindings in
        // headerView.
        executeBindingsOn(headerView);
    }
}
