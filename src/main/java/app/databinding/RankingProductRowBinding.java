/*
 * Binds the ranking product row. A three-slot array holds the root LinearLayout at 0 and the
 * product image and item info views at 1 and 2, and the constructor hands all three to the parent
 * binding. The class accepts one variable, the row view, under id 17, and setRankingProductRowView
 * only writes it to a field. executeBindings only clears the flags, so no view here is driven by
 * that variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RankingProductRowBinding extends RankingRecentProductRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.R.id.product_image, 1);
        sViewsWithIds.put(com.velbenor.R.id.product_iteminfo, 2);
    }

    public RankingProductRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingProductRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType02) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Id 17 selects the row view. Any other id leaves the binding untouched and returns false.
        if (17 == variableId) {
            setRankingProductRowView((com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingProductRowView(@Nullable com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView RankingProductRowView) {
        // Only the field is written; no dirty flag is set and no rebind is requested.
        this.mRankingProductRowView = RankingProductRowView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
