/*
 * Concrete binding for a header layout that holds an included easter-egg sub-layout, a thumbnail
 * view and an item view. mapBindings puts the root in slot 0, the include's binding in slot 1 and
 * the two ID-mapped views in slots 2 and 3. The constructor casts these and passes them to the
 * base class. The include's binding, item, is the one observed local field, and each lifecycle,
 * invalidation, pending check and execute call is passed on to it as well.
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

public class ProductThumbInfoBinding4 extends ProductThumbBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Sized 4 like the bindings array. The module_easteregg include, a child of slot 0, is
        // bound into slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"module_easteregg"}, new int[]{1}, new int[]{AppResources.layout.module_easteregg});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.thumbnail_view, 2);
        VIEW_ID_MAP.put(AppResources.id.item_view, 3);
    }

    public ProductThumbInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, include, thumbnail_view and item_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private ProductThumbInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included binding. The root ConstraintLayout
        // becomes header.
        super(bindingComponent, root, 1
                , (EasterEggBinding) bindings[1]
                , (ProductInfoView01) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProductThumView01) bindings[2]
        );
        // Makes item local field 0, which is how its notifications end up in onFieldChange.
        this.setContainedBinding(this.item);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating item here means a full rebind of this layout also re-evaluates the included
        // one.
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
        // This binding stays pending until the included binding has also flushed its changes.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, yet every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled.
                return onViewModelChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(EasterEggBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 dirty and returns true so the caller schedules a rebind;
            // other ids leave the flags unchanged.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding after the base class has taken it.
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After its own flags are reset, this binding executes the child's pending bindings in the
        // same pass.
        executeBindingsOn(item);
    }
}
