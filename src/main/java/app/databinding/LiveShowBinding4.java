/*
 * Builds a live-show banner binding that nests an EasterEggBinding for the module_easteregg
 * include and holds a LiveShowAnimationRecyclerView. It keeps the child binding in step with
 * itself. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to the included module. Changes reported by the child set a dirty bit here.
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
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAnimationRecyclerView;

public class LiveShowBinding4 extends LiveShowBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 includes module_easteregg and that its binding goes
        // into slot 1; the table holds 3 slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is located by id into slot 2.
        sViewsWithIds.put(AppResources.id.pgm_gate_list, 2);
    }

    public LiveShowBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveShowBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which is the
        // id later seen in onFieldChange.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (LiveShowAnimationRecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Registers the child, so its rebind requests go through this binding instead of running
        // on their own.
        this.setContainedBinding(this.includedModule);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also rebinds the included layout.
        includedModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedModule.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its LiveData observers follow the same lifecycle.
        includedModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedModule((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedModule(EasterEggBinding IncludedModule, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the child; executeBindings then clears all
                        // bits and runs the child's bindings.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedModule);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
