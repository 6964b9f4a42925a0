/*
 * Binds the debug-mode dialog layout. The constructor maps five views, passes the labeled text
 * views to the parent, keeps the root RadiusConstraintLayout itself and then requests a rebind.
 * One variable, the debug-mode dialog fragment, can be set through setVariable or its setter, but
 * it is only stored. executeBindings writes no view, so the dirty flags just record a pending full
 * rebind until a bind clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class DialogDebugModeBindingImpl extends MultiAlertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.view_title, 1);
        sViewsWithIds.put(AppResources.id.view_message, 2);
        sViewsWithIds.put(AppResources.id.negative_button, 3);
        sViewsWithIds.put(AppResources.id.positive_button, 4);
    }
    @NonNull
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout mboundView0;

    public DialogDebugModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids listed above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDebugModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no entry in the id table, so it is taken from slot 0 and its tag is cleared
        // once it is mapped.
        this.mboundView0 = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is marked by bit 1 here, not bit 0. During construction this
                // replaces the all-ones value that the field initializer set after super returned.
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
        // Only id 66 is accepted; any other id returns false. The cast throws ClassCastException
        // if an object of another type is passed with that id.
        if (66 == variableId) {
            setDialogFragment((com.velbenor.cjmall.setting.DebugModeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogFragment(@Nullable com.velbenor.cjmall.setting.DebugModeDialogFragment DialogFragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        this.mDialog = DialogFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so resetting the flags is all the bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
