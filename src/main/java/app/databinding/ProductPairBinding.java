/*
 * Binds a frame holding two copies of the same product item layout, each included as its own child
 * binding. The constructor maps four slots, passes both includes and two ConstraintLayouts to the
 * superclass, links both includes as contained children and invalidates. The mask bits record what
 * is dirty: 0x1 for the first include, 0x2 for the second and 0x4 for a full invalidate. Each pass
 * clears the mask and then runs the header include's bindings before the footer's. Pending checks,
 * invalidation and the lifecycle owner follow the same header-then-footer order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.R;

/**
 * 두개의 상품을 담고 있는 프레임
 */
public class ProductPairBinding extends ProductPageBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // There are two include entries. The one inside the root view (index 0) fills slot 2, and
        // the one inside the view at slot 1 fills slot 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"module_dm0078a_product_item_view"},
            new int[] {2},
            new int[] {R.layout.module_dm0078a_product_item_view});
        includes.setIncludes(1,
            new String[] {"module_dm0078a_product_item_view"},
            new int[] {3},
            new int[] {R.layout.module_dm0078a_product_item_view});
        // With a null id map, only views tagged in the layout get slots and no ids are looked up.
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    public ProductPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private boolean onFirstChildChanged(ProductItemViewBinding ProductItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the first child but uses its own bit, so both children can be dirty
     * at once. For example, if both report field 0, the mask becomes 0x3.
     */
    private boolean onSecondChildChanged(ProductItemViewBinding ProductItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(footerView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        // Reached only when this binding's own mask is zero. The header is asked before the
        // footer, and the first true answer ends the check.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any 0x1 or 0x2 bits with 0x4 alone.
                dirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local field 0 to the first-child handler and field 1 to the second, so each
        // include keeps its own dirty bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((ProductItemViewBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((ProductItemViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private ProductPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 gives one field per included item layout.
        super(bindingComponent, root, 2
            , (ProductItemViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ProductItemViewBinding) bindings[3]
            );
        setContainedBinding(this.headerView);
        this.mainLayout.setTag(null);
        this.infoLayout.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }
}
