/*
 * Concrete binding for the permission policy dialog layout that links its agree button to the
 * dialog fragment variable. The constructor maps the inflated views into a three-slot array,
 * clears their lookup tags and creates a click callback, then calls invalidateAll so the first
 * executeBindings attaches that callback. setDialogFragment only stores the fragment and raises a
 * dirty bit. The click handler reads the fragment at click time, so a fragment swapped in later is
 * used without re-attaching the listener. mDirtyFlags is read and written only under the instance
 * lock, because setters and the binding pass can run on different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import callback.OnClickListener;

public class PermissionPolicyDialogBinding2 extends PermissionPolicyDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only one found by resource id; slots 0 and 1 are filled by mapBindings
        // from the tags on the root layout and the agree button.
        sViewsWithIds.put(AppResources.id.permission_img, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PermissionPolicyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have exactly three slots, matching the casts of indices 0 to 2 in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PermissionPolicyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // marker once they are mapped.
        this.rootLayout.setTag(null);
        this.agreeButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this
        // layout has only one callback.
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first binding pass attaches mCallback2 to the agree
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, which tells the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 66 is the binding id of the dialog fragment variable
        if (66 == variableId) {
            setDialogFragment((com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Only bit 0 is set; executeBindings acts on bit 1 alone, so for example flags 0x1
            // give 0x1 & 0x2 = 0 and the listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // marks new work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the finish call use the same
        // reference.
        com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment dialogFragment = mDialogFragment;
        boolean dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        // A click before any fragment is set does nothing.
        if (dialogFragmentJavaLangObjectNull) {
            dialogFragment.finish();
        }
    }
    // dirty flag: bit 0 = dialog fragment changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
