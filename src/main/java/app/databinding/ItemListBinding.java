/*
 * Binds a constraint-layout root that holds one included loading layout and five id-mapped views,
 * unpacked from a seven-slot array into the superclass constructor. The included binding is the
 * single observed local field: its changes reach onLoadingFieldChange through onFieldChange and
 * set dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on headerView as well, so the pair rebinds and reports pending work
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class ItemListBinding extends ViewMvod09MoreItemListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one include, the loading layout, whose binding is placed in
        // slot 1.
        sIncludes = new IncludedLayouts (7);
        sIncludes.setIncludes (0, new String [] {"view_common_loading"}, new int [] {1}, new int [] {com.velbenor.AppResources.layout.view_common_loading});
        // Each id maps to a slot that the constructor casts to a fixed type, e.g. btn_close at 4
        // becomes the AppCompatImageButton and refresh_view at 6 the CommonErrorView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.title, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.other_cnt, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.btn_close, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_list, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.refresh_view, 6);
    }

    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at start, so the binding reads as pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemListBinding(@Nullable DataBindingComponent ViewMvod09MoreItemListBinding, @NonNull View root) {
        this (ViewMvod09MoreItemListBinding, root, mapBindings (ViewMvod09MoreItemListBinding, root, 7, sIncludes, sViewsWithIds));
	}

    private ItemListBinding (@Nullable DataBindingComponent ViewMvod09MoreItemListBinding, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super (ViewMvod09MoreItemListBinding, root, 1, (AppCompatImageButton) bindings [4], (RecyclerView) bindings [5], (CommonLoadingBinding) bindings [1], (TextView) bindings [3], (CommonErrorView) bindings [6], (TextView) bindings [2]);
        setContainedBinding (headerView);
        mboundView0 = (ConstraintLayout) bindings [0];
        this.mboundView0.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from 0x1, which marks a change in the
            // included binding.
            mDirtyFlags = 2;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    private boolean onLoadingFieldChange(CommonLoadingBinding Object, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole included binding.
            case 0: {
                synchronized (this) {
                    // Returning true tells the framework that the change needs a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLoadingFieldChange((CommonLoadingBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change arriving during the rebind
            // sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn (headerView);
    }
}
