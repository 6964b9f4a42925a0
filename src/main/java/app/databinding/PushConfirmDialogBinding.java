/*
 * Connects a confirm dialog layout to its dialog fragment: once a fragment is set, the next
 * binding pass installs a click listener on buttonLayout that forwards clicks to the fragment's
 * onClickConfirmButton. setDialogFragment and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the instance lock, then
 * rebuilds the listener. A single ConfirmClickListener is created lazily and re-pointed at
 * whichever fragment is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PushConfirmDialogBinding extends PushConfirmButtonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two text views are listed; slots 0 and 1, the root LinearLayout and
        // buttonLayout, are found through their tags, which the constructor then clears.
        sViewsWithIds.put(AppResources.id.main_copy, 2);
        sViewsWithIds.put(AppResources.id.sub_copy, 3);
    }
    @Nullable
    private app.databinding.PushConfirmDialogBinding.ConfirmClickListener mClickHandler;

    // State
    private long mDirtyFlags = -1L;
    public PushConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PushConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Both tagged views lose their mapping tags here, and the root then receives this binding
        // as its tag.
        this.buttonLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable and only forces the first pass, leaving bit 0x1 for the
                // fragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is recognized and routed to setDialogFragment; any other id makes
        // the method return false.
        if (49 == variableId) {
            setDialogFragment((com.velbenor.push.view.PushConfirmButtonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.velbenor.push.view.PushConfirmButtonDialogFragment DialogFragment) {
        // The field is inherited; setting it marks bit 0x1 dirty, notifies observers of property
        // 49, and schedules a rebind.
        this.dialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Taking and clearing the flags in one locked step keeps a flag set by another thread
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.push.view.PushConfirmButtonDialogFragment dialogFragment = this.dialogFragment;
        app.databinding.PushConfirmDialogBinding.ConfirmClickListener dialogFragmentOnClickConfirmButton = null;

        // Example: just after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and a pass
        // runs with no fragment; after setDialogFragment(f) they are 0x1, the test passes again,
        // and this time the listener bound to f is built.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so the call below removes any
                // listener installed earlier.
                if (dialogFragment != null) {
                    // reuse one click listener, pointed at the current fragment
                    dialogFragmentOnClickConfirmButton = (((mClickHandler == null) ? (mClickHandler = new ConfirmClickListener()) : mClickHandler).withFragment(dialogFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, including when the fragment has just been cleared.
            this.buttonLayout.setOnClickListener(dialogFragmentOnClickConfirmButton);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Reassigned on every rebind, so clicks always reach the fragment set most recently.
         */
        private com.velbenor.push.view.PushConfirmButtonDialogFragment fragment;

        public ConfirmClickListener withFragment(com.velbenor.push.view.PushConfirmButtonDialogFragment fragment) {
            this.fragment = fragment;
            // Returns null rather than this listener when given null, so any listener that gets
            // installed holds a fragment.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onClickConfirmButton(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dialogFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
