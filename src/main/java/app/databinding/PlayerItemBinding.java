/*
 * Concrete binding for a player item layout that maps a click area, a player view and a row item
 * view out of an existing root. The public constructor fills a four-slot array via mapBindings,
 * and the private one hands slots 1, 3 and 2 to the superclass in the order its constructor
 * expects, keeping slot 0 as the root layout. Like the other concrete bindings, it tracks one
 * dirty bit that invalidateAll sets and executeBindings clears, with no values to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PlayerItemBinding extends VideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.click_area, 1);
        sViewsWithIds.put(AppResources.id.player, 2);
        sViewsWithIds.put(AppResources.id.item, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, the root plus three id-mapped views; an id added to
        // sViewsWithIds needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order click area, row item, player rather than in
        // slot order, so the casts must follow that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MSRT08AProductRowView) bindings[3]
            , (com.velbenor.common.video.view.PlayerType02View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
