/*
 * Concrete binding for a container layout holding an included easter-egg sub-layout, a thumbnail
 * view and an info view. The static tables make mapBindings put the include's binding in slot 1
 * and the two ID-mapped views in slots 2 and 3. The include's binding becomes the base class's
 * item and is registered as a contained binding, so its changes reach onFieldChange as local field
 * 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to item,
 * so the included layout is invalidated, checked, given a lifecycle owner and rebound along with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public class ProductInfoThumbBinding4 extends ProductMads02Binding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Sized 4 to match the bindings array. setIncludes says the module_easteregg include under
        // slot 0 (the root) goes into slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"module_easteregg"}, new int[]{1}, new int[]{AppResources.layout.module_easteregg});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.thumb_item, 2);
        VIEW_ID_MAP.put(AppResources.id.pi_item_info, 3);
    }

    public ProductInfoThumbBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, include 1, thumb_item 2, pi_item_info 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private ProductInfoThumbBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field 0.
        super(bindingComponent, root, 1
                , (EasterEggBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ProductInfoView01) bindings[3]
                , (ProductThumView01) bindings[2]
        );
        // Registers item as local field 0, so its change notifications come back through
        // onFieldChange.
        this.setContainedBinding(this.item);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so both are dirty when the next rebind
        // pass runs.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here even when this binding's
        // own flags are zero.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables and returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included easter-egg binding; any other local field id
                // returns false.
                return onViewModelChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(EasterEggBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports the change as handled; other field ids
            // return false and mark nothing dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the child, so the included layout uses the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change reported during that pass sets
            // them again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(item);
    }
}
