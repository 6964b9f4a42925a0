/*
 * Concrete binding for a loading wrapper whose root is a frame layout holding an included
 * module_easteregg layout and a loading view. The constructor maps the root into three slots,
 * passes them to ModuleLoadingViewBinding, links the included binding and requests a first rebind.
 * With no expressions of its own, each rebind clears the local flags and runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class ModuleLoadingWrapperBinding extends ModuleLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the frame-layout root, slot 1 the included binding and slot 2 the view_loading
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.view_loading, 2);
    }

    public ModuleLoadingWrapperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleLoadingWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (FrameLayout) bindings[0]
            , (CommonLoadingView) bindings[2]
            );
        setContainedBinding(this.includedBinding);
        // Clears the root container's tag, which mapping no longer needs.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full rebind: 0x2 is the invalidate-all bit, and the child is
                // invalidated too so both rebind together.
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
        // Pending work in the included binding counts as pending for this one.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                        // Bit 0x1 records a whole-child change from the included binding;
                        // returning true asks for a rebind to be scheduled.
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
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this class binds nothing itself.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
