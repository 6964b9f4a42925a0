/*
 * Binds a loading screen whose constraint-layout root holds an included easter-egg layout, an
 * animation view and one more view. The includes table puts the child binding in slot 1 and the ID
 * table adds slots 2 and 3, for 4 slots in all. The child is local field 0, so a child-wide change
 * sets bit 0x1 through onFieldChange. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass on to the child, which keeps both bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoadingBinding extends Mvod04aPageLoadingBinding {

    // IncludedLayouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
    // Only index 0, the root, gets an include entry: the easter-egg layout, whose binding is
    // placed in slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0
    , new String[] {"module_easteregg"}
    , new int[] {1}
    , new int[] {com.velbenor.AppResources.layout.module_easteregg});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.velbenor.AppResources.id.view_loading, 2);
    VIEWS_WITH_IDS.put(com.velbenor.R.id.loading_layout, 3);
    }

    public LoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving field 0 for the included binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (app.databinding.EasterEggBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Marks this binding as the container of the included binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run right after the parent clears its own flags, so one
        // pass updates both.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, so a parent with clean flags
        // still reports true while the child is dirty.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass, which runs executeBindingsOn on it,
        // rebinds both layouts.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the child's lifecycle-aware bindings use the same owner as
        // the parent.
        includedLayout.setLifecycleOwner(lifecycleOwner);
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
                // Field 0 is the only local field: the included binding.
                return onChildChanged((app.databinding.EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(app.databinding.EasterEggBinding childBinding, int childBindingId) {
        // 0 means every property of the included binding changed
        if (childBindingId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flags: 0x1L included layout changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
