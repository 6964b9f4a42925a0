/*
 * Binds a layer layout holding a title bar, a tab view and a list container, with no includes,
 * variables or observable fields. mapBindings fills a 6-slot array from the root's tagged views.
 * The private constructor passes slots 1 to 5 to the parent and keeps the root in rootLayout33.
 * Apart from that view field, one dirty bit is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer.component.MRNK10CLayerTabView;

public class LayerTabBinding extends Mrnk10cAllLayerBinding  {

    /**
     * No included layouts, so every slot holds a view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // For example, layer_tab maps to 4, which is cast to MRNK10CLayerTabView, and
        // list_container maps to 5, cast to BaseRecyclerView.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.layout_title, 1);
        sViewIds.put(AppResources.id.txt_title, 2);
        sViewIds.put(AppResources.id.close_button, 3);
        sViewIds.put(AppResources.id.layer_tab, 4);
        sViewIds.put(AppResources.id.list_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout33;

    public LayerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private LayerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is passed both as the first and the fifth argument, so two parent fields
        // refer to the same BaseRecyclerView.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.BaseRecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (MRNK10CLayerTabView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.common.view.BaseRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root, slot 0, is not passed to the parent; it is held here, and its tag is cleared
        // because mapBindings found it by that tag.
        this.rootLayout33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout33.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones initial value, so hasPendingBindings stays
                // true until executeBindings runs.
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
        // Resets the flag without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
