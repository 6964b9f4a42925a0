/*
 * Binds a menu icon layout made of a rounded root, an inner rounded layout, an icon image and a
 * name text, and passes the mapped views to the superclass constructor. Nothing is bound from
 * data: executeBindings only clears the dirty flag that invalidateAll sets during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MenuIconBinding extends QuickMenuShowHostRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings; slot 0 is the root, which is read
        // separately into rootLayout13.
        sViewsWithIds.put(AppResources.id.menu_icon_layout, 1);
        sViewsWithIds.put(AppResources.id.menu_icon, 2);
        sViewsWithIds.put(AppResources.id.menu_name, 3);
    }
    // views

    @NonNull
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout13;

    // pending binding flags
    private long mDirtyFlags = -1L;

    public MenuIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MenuIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (menu_icon) is passed at both of the first two positions, so both superclass
        // ImageView fields refer to the same view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[2]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout13 = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
