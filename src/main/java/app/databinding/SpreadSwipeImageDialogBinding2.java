/*
 * Concrete binding for a swipe image dialog with a close button and a list; the close button
 * forwards clicks to the dialog fragment set as a layout variable. setDialogFragment stores the
 * fragment, and it is read only when a click happens. The click listener is attached only during a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.OnClickListener;
import com.velbenor.AppResources;
import com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragmentD;

public class SpreadSwipeImageDialogBinding2 extends SpreadSwipeImageDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only list_view is mapped by id; slot 0 (root) and slot 1 (close button) are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(AppResources.id.list_view, 2);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public SpreadSwipeImageDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    private SpreadSwipeImageDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the same id that setDialogFragment notifies. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setDialogFragment((SpreadSwipeImageDialogFragmentD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable SpreadSwipeImageDialogFragmentD DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed; executeBindings does not act on it, since the
            // click handler reads mDialogFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit 0x2 attaches the listener. For example, the all-ones start
        // value includes 0x2, while a later setDialogFragment sets only 0x1 and leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    // Invoked through the close button's click callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Read once into a local so the check and the call use the same reference; with no
        // fragment set, a click does nothing.
        SpreadSwipeImageDialogFragmentD dialogFragment = this.mDialogFragment;
        if (dialogFragment != null) {
            dialogFragment.onClickCloseBtn();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
