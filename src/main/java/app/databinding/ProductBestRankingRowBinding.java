/*
 * Binds a ranking row so that tapping its rank box calls onClickItem on the
 * ProductBestModuleARankingRowView that was given through setRankingRowView or setVariable.
 * Setting the row view stores it, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. When either bit is set, executeBindings points a reused ItemClickListener at the
 * current row view and installs it on rankBox. It clears that listener when no row view is set.
 * dirtyFlags is read and written only under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleARankingRowView;

public class ProductBestRankingRowBinding extends ProductBestARowBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Slot 0 and slot 1 are kept here as labelsBox and rankBox, because neither is passed to the
     * superclass.
     */
    @NonNull
    private final LinearLayout labelsBox;
    @NonNull
    private final LinearLayout rankBox;
    
    /**
     * Bit 0x1 marks a changed row view, and bit 0x2 marks a full invalidation. The value stays -1
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();

        // Only order and keyword are listed. Slots 0 and 1, read as the two boxes, are not reached
        // through this map.
        viewIdMap.put(AppResources.id.order, 2);
        viewIdMap.put(AppResources.id.keyword, 3);
    }

    @Nullable
    private ItemClickListener clickListener;

    public ProductBestRankingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the boxes in slots 0 and 1, and order and keyword in slots 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ProductBestRankingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3] // keyword
            , (android.widget.TextView) bindings[2] // order
            );
        this.labelsBox = (android.widget.LinearLayout) bindings[0];
        this.labelsBox.setTag(null);
        this.rankBox = (android.widget.LinearLayout) bindings[1];
        this.rankBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRankingRowView(@Nullable ProductBestModuleARankingRowView rankingRowView) {
        // The field is written before the flag is set, so the scheduled executeBindings reads the
        // new view. It writes the inherited mRankingRowView field.
        this.mRankingRowView = rankingRowView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this variable.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1. executeBindings treats both bits
                // alike, so the pass still rebinds the row view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted. Any other id leaves the binding unchanged and returns false.
        if (46 == variableId) {
            setRankingRowView((ProductBestModuleARankingRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change made during this pass then
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when no row view is set, and that null then removes rankBox's click listener.
        ItemClickListener clickListenerGetProductBinding0ProductBind = null;
        ProductBestModuleARankingRowView rankingRowViewGetProduct = mRankingRowView;

        // Right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the first pass runs
        // even before any row view is set. It leaves rankBox with no listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rankingRowViewGetProduct != null) {
                    // read rankingRowView.onClickItem
                    ItemClickListener clickListenerP = clickListener;
                    if (clickListener == null) {
                        clickListenerP = new ItemClickListener();
                        clickListener = clickListenerP;
                    }
                    // The same listener object is returned, now aimed at the current row view.
                    clickListenerGetProductBinding0ProductBind = clickListenerP.withRowView(rankingRowViewGetProduct);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs the listener, or clears it when none was built.
            this.rankBox.setOnClickListener(clickListenerGetProductBinding0ProductBind);
        }
    }

    /**
     * Forwards clicks to the row view it was last given. One instance is shared across all rebinds
     * of this binding.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private ProductBestModuleARankingRowView value;
        public ItemClickListener withRowView(ProductBestModuleARankingRowView value) {
            this.value = value;
            // Returning null for a null row view lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view to the row view's onClickItem.
            this.value.onClickItem(arg0);
        }
    }
}
