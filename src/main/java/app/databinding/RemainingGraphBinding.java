/*
 * Binds the remaining-quantity graph, which includes view_drop_quantity_thumb twice and forwards
 * its own bind cycle to those two child bindings. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass through to minusButton and plusButton after
 * handling this binding's own flag. onFieldChange turns whole-object changes of the children,
 * local fields 0 and 1, into dirty bits. executeBindings does nothing with those bits beyond
 * clearing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class RemainingGraphBinding extends DropQuantityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each include is recorded against the slot of the view that contains it: the thumb inside
        // slot 0 fills slot 3, and the thumb inside slot 1 fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_drop_quantity_thumb"},
            new int[] {3},
            new int[] {AppResources.layout.view_drop_quantity_thumb});
        sIncludes.setIncludes(1, 
            new String[] {"view_drop_quantity_thumb"},
            new int[] {2},
            new int[] {AppResources.layout.view_drop_quantity_thumb});
        // Slot 7 uses an id from com.velbenor.R rather than the app resource class.
        sViewsWithIds.put(AppResources.id.layout_remaining_graph, 4);
        sViewsWithIds.put(AppResources.id.view_graph_inner_bg, 5);
        sViewsWithIds.put(AppResources.id.view_graph_bg, 6);
        sViewsWithIds.put(com.velbenor.R.id.layout_thumb, 7);
    }

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    public RemainingGraphBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private RemainingGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the two
        // thumbs.
        super(bindingComponent, root, 2
            , (ViewDropQuantityThumbBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (ViewDropQuantityThumbBinding) bindings[2]
            , (ViewDropQuantityThumbBinding) bindings[3]
            , (View) bindings[6]
            , (View) bindings[5]
        );
        // Links each child binding to this one, so the children's rebind requests go through this
        // binding.
        setContainedBinding(this.minusButton);
        setContainedBinding(this.plusButton);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: first thumb changed, bit 0x2: second thumb changed, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Setting this binding's bit alone would not refresh the children, so each child is
        // invalidated too before this rebind is scheduled.
        minusButton.invalidateAll();
        plusButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work keeps this reporting true even after this binding's
        // flag is cleared.
        if (minusButton.hasPendingBindings()) {
            return true;
        }
        if (plusButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 always holding a thumb binding.
                return onFirstThumbChanged((ViewDropQuantityThumbBinding) object, fieldId);
            case 1 :
                return onSecondThumbChanged((ViewDropQuantityThumbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstThumbChanged(ViewDropQuantityThumbBinding FirstThumb, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole child, marks bit 0x1; other ids return false,
            // so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondThumbChanged(ViewDropQuantityThumbBinding SecondThumb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, inside this pass, so the thumbs update in the
        // same frame as the parent.
        executeBindingsOn(minusButton);
        executeBindingsOn(plusButton);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on each child explicitly; without this the children would not observe
        // with it.
        super.setLifecycleOwner(lifecycleOwner);
        minusButton.setLifecycleOwner(lifecycleOwner);
        plusButton.setLifecycleOwner(lifecycleOwner);
    }
}
