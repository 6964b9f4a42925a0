/*
 * Concrete binding that resolves a fixed set of views by id once, hands them to its superclass,
 * and then runs a rebind cycle with nothing to bind. The static table tells mapBindings which slot
 * of the bindings array each view id fills, with the root in slot 0. No variables or observed
 * fields exist, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

@SuppressWarnings("unchecked")
public class BrandRankModuleBinding extends ModuleMrnk06ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 12; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.ly_brand_header, 1);
        sViewsWithIds.put(AppResources.id.tv_brand_rank, 2);
        sViewsWithIds.put(AppResources.id.ly_brand_icon, 3);
        sViewsWithIds.put(AppResources.id.ic_brand, 4);
        sViewsWithIds.put(AppResources.id.tv_brand_nm, 5);
        sViewsWithIds.put(AppResources.id.tv_info, 6);
        sViewsWithIds.put(AppResources.id.ic_bullet, 7);
        sViewsWithIds.put(AppResources.id.ic_like, 8);
        sViewsWithIds.put(AppResources.id.ly_content, 9);
        sViewsWithIds.put(AppResources.id.product_list, 10);
        sViewsWithIds.put(AppResources.id.more_btn, 11);
        sViewsWithIds.put(AppResources.id.dvider, 12);
    }

    public BrandRankModuleBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length, the root plus twelve ids, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BrandRankModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count. Slots 9 and 11 are each passed twice, so two superclass
        // fields share each of those views.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule) bindings[11]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears this view's tag; setRootTag then stores the binding on the root for later lookup.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No ids are recognized; every call returns true and stores nothing.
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
            // Only the flag resets, so no view changes and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
