/*
 * Binds an MlcAlarmDialogBinding layout that has no data variables. mapBindings gathers the root
 * and four id-mapped views into a five-slot array, and the private constructor casts and passes
 * them in the superclass's order. A dirty flag guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings. As a result, hasPendingBindings is true only
 * between a rebind request and the pass that follows it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PopupMessageBinding extends MlcAlarmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.layout_popup, 1);
        sViewsWithIds.put(AppResources.id.message, 2);
        sViewsWithIds.put(AppResources.id.btn_alarm, 3);
        sViewsWithIds.put(AppResources.id.btn_exit, 4);
    }

    private long mDirtyFlags = -1L;

    public PopupMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four ids of the table in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's parameter order: slots 3 and 4 go first, then the
        // root in slot 0, then slots 1 and 2.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        this.buttonContentsBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
