/*
 * Binds a constraint-layout root holding a pause button and a mute checkbox, with no variables and
 * no observed fields. mapBindings fills a three-slot array: the root at 0, pause_btn at 1 and
 * mute_btn at 2. The dirty flag only marks that a rebind is pending; executeBindings clears it and
 * sets no view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerControlBinding extends ViewPlayerType01PlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (com.velbenor.AppResources.id.pause_btn, 1);
        sViewsWithIds.put (com.velbenor.AppResources.id.mute_btn, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PlayerControlBinding(@Nullable DataBindingComponent ViewPlayerType01PlayBinding, @NonNull View root) {
        this (ViewPlayerType01PlayBinding, root, mapBindings (ViewPlayerType01PlayBinding, root, 3, sIncludes, sViewsWithIds));
	}

    private PlayerControlBinding (@Nullable DataBindingComponent ViewPlayerType01PlayBinding, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes the checkbox before the button, so slot 2 is passed ahead of slot
        // 1.
        super (ViewPlayerType01PlayBinding, root, 0, (CheckBox) bindings [2], (ImageButton) bindings [1]);
        mboundView0 = (ConstraintLayout) bindings [0];
        this.mboundView0.setTag (null);
        // Ties the root to this binding so the binding can be found from the view.
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll only flags the binding and asks for a rebind, and with no bound
            // expressions the rebind just clears the flag.
            mDirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
