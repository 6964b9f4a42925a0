/*
 * Binds a constraint-layout root with two row views and no variables or observed fields. The
 * three-slot array from mapBindings holds the root at 0 and the two slots at 1 and 2, which go to
 * the superclass in that order. The dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.component.MBRD02AMobileLiveRowView;

public class MobileLiveRowBinding extends ViewMbrd02aMobileLivePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.first_slot, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.second_slot, 2);
    }

    private final ConstraintLayout mboundView0;

    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MobileLiveRowBinding(@Nullable DataBindingComponent ViewMbrd02aMobileLivePageBinding, @NonNull View root) {
        this (ViewMbrd02aMobileLivePageBinding, root, mapBindings (ViewMbrd02aMobileLivePageBinding, root, 3, sIncludes, sViewsWithIds));
    }

    private MobileLiveRowBinding (@Nullable DataBindingComponent ViewMbrd02aMobileLivePageBinding, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a field to react to and returns
        // false.
        super (ViewMbrd02aMobileLivePageBinding, root, 0, (MBRD02AMobileLiveRowView) bindings [1], (MBRD02AMobileLiveRowView) bindings [2]);
        mboundView0 = (ConstraintLayout) bindings [0];
        this.mboundView0.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is reported as set, and nothing is stored.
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
