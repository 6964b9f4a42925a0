/*
 * Binds a banner unit made of a constraint-layout root, a custom recycler view pager, a bar
 * pagination indicator and an inner container. The ID table places the three inner views in slots
 * 1 to 3, with the root at 0. The superclass receives six views, the pager and the indicator twice
 * each. No variables are bound, so invalidateAll only sets the single dirty bit and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PagerBannerBinding2 extends ModuleMuntBannerItemUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots follow the order listed here, and the constructor casts by these indices; slot 3
        // comes from a separate R class, not AppResources.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(AppResources.id.pager_banner_item, 1);
        VIEWS_WITH_IDS.put(AppResources.id.layout_line_indicator, 2);
        VIEWS_WITH_IDS.put(com.velbenor.R.id.container, 3);
    }

    public PagerBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private PagerBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are each passed twice, so two superclass fields share the pager and two
        // share the indicator; slot 0, the root, becomes constraintLayout.
        super(bindingComponent, root, 0
            , (com.velbenor.common.view.CustomRecyclerView) bindings[1]
            , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[2]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[1]
            );
        // The root's tag is cleared first so that setRootTag can tag the root with this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing is enough because it is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every ID is accepted as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no local fields exist, so false always comes back.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flags: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
