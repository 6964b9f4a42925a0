/*
 * Binds the purple-dot player layout. Static tables place one included controller layout in slot 1
 * and four id-mapped views in slots 2 to 5 of a six-entry array, and the constructor passes those
 * slots to the parent binding. The root ConstraintLayout is the only view this class keeps itself.
 * No variables are declared, so invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are all forwarded to the included controller binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayerDotControllerBinding2 extends PurpleDotContentsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included controller at 1, and the id-mapped views at 2 to
        // 5. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"player_purple_dot_contoller"},
            new int[] {1},
            new int[] {com.velbenor.R.layout.player_purple_dot_contoller});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads. Changing one
        // without the other would cast the wrong view.
        sViewsWithIds.put(com.velbenor.R.id.player, 2);
        sViewsWithIds.put(com.velbenor.R.id.gradient_top, 3);
        sViewsWithIds.put(com.velbenor.R.id.gradient_bottom, 4);
        sViewsWithIds.put(com.velbenor.R.id.event_catcher, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayerDotControllerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerDotControllerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PlayerDotControllerBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
            // Makes the controller binding route its rebind requests through this binding.
            setContainedBinding(this.purpleDotController);
        // Slot 0 is the layout root. It is kept here because it is not among the views passed to
        // the parent constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here. Flag 0 is raised by
                // onChangePlayerDotControllerBinding when the included binding changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        purpleDotController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the controller binding counts as pending here.
        if (purpleDotController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables here, every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        purpleDotController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerDotControllerBinding((PlayerDotControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerDotControllerBinding(PlayerDotControllerBinding PlayerDotControllerBinding, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (0x1) and returns true, so the change triggers a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, because the only bind work is the child's.
            mDirtyFlags = 0;
        }
        // Runs the controller's pending bindings now, within this pass.
        executeBindingsOn(purpleDotController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purpleDotController
        flag 1 (0x2L): null
    flag mapping end*/
}
