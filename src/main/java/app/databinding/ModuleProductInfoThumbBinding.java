/*
 * Concrete binding for a product module that pairs a thumbnail view with a product info view
 * inside a constraint layout, plus an included module_easteregg layout. Construction maps the root
 * into five slots, passes them to ModuleMdpl04aItemMixBinding, links the included binding and
 * requests the first rebind. No expressions are bound here, so each rebind just clears local flags
 * and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView05;

public class ModuleProductInfoThumbBinding extends ModuleMdpl04aItemMixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        // Slots: 0 root, 1 included binding, 2 thumbnail_view, 3 item_view, 4 module_container;
        // slot 4's id comes from com.velbenor.R rather than AppResources.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.thumbnail_view, 2);
        sViewsWithIds.put(AppResources.id.item_view, 3);
        sViewsWithIds.put(com.velbenor.R.id.module_container, 4);
    }

    public ModuleProductInfoThumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleProductInfoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed for two parameters, so two parent fields share one ProductInfoView04.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ProductInfoView04) bindings[3]
            , (EasterEggBinding) bindings[1]
            , (ProductInfoView04) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ProductThumView05) bindings[2]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: sets the invalidate-all bit 0x2 and invalidates the included
                // binding as well.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleChildChange((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleChildChange(EasterEggBinding childBinding, int bindingLocalId) {
        switch (bindingLocalId) {
            case 0: {
                synchronized(this) {
                        // 0x1 records that the included binding changed as a whole (fieldId 0).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Hands all binding work to the included binding.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
