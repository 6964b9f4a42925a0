/*
 * Wires a container layout that includes a separate easter-egg layout, plus a "more brand" icon
 * and text, to its superclass fields. The included binding is treated as observed field 0, and
 * most life-cycle calls are mirrored onto it. Invalidating, checking for pending work, setting the
 * lifecycle owner and executing bindings all reach the child as well as this binding. Because the
 * child lives inside this layout, a change in the child marks this binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class ModuleContainerBinding2 extends BrandMoreBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // View slot 1 hosts the included module_easteregg layout, whose binding lands in slot 2 of
        // the six-entry bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"module_easteregg"},
            new int[] {2},
            new int[] {AppResources.layout.module_easteregg});
        // The remaining views fill slots 3 to 5 by resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.module_container, 3);
        sViewsWithIds.put(AppResources.id.icon_more_brand, 4);
        sViewsWithIds.put(AppResources.id.text_more_brand, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ModuleContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as a child of this one; easterEggBinding is only
        // available once super() has assigned it.
        setContainedBinding(this.easterEggBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ConstraintLayout that wraps the include also carries a lookup tag, which is cleared
        // here like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also reaches the included layout.
        easterEggBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (easterEggBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        easterEggBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; every other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return handleEasterEggBinding((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleEasterEggBinding(EasterEggBinding EasterEggBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, and returning true tells the base class to schedule a rebind
                    // of this binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flags first, then runs the child's pending bindings through
        // executeBindingsOn so both update in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(easterEggBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easterEggBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
