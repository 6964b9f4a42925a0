/*
 * Binds the debug mode dialog's card layout, reusing the custom alert dialog binding for the
 * message view and the negative and positive buttons. The constructor maps four slots: the card at
 * slot 0 and the three text views at slots 1 to 3 by id. It then marks everything dirty so a first
 * bind is scheduled. The layout holds no binding expressions, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.setting.DebugModeDialogFragment;

public class DebugModeDialogBinding extends CustomAlertDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * resets it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DebugModeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DebugModeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDialog(@Nullable DebugModeDialogFragment dialog) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes because of this call.
        this.mDebugDialog = dialog;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 66 is accepted. Any other id returns false, which tells the caller this
        // binding did not take the value.
        if (66 == variableId) {
            this.setDialog((DebugModeDialogFragment)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.message_view, 1);
        sparseIntArray.put(AppResources.id.negative_button, 2);
        sparseIntArray.put(AppResources.id.positive_button, 3);
        sViewsWithIds = sparseIntArray;
    }
}
