/*
 * Concrete binding for a product list screen layout with content, empty, loading and error views,
 * a recycler view, a product type view and a top bar with a title and close button. mapBindings
 * fills a 12-slot array from the id table, the constructor casts each slot to its view type and
 * passes the views to the parent binding, and the root constraint layout is kept locally. With no
 * variables or observed fields, the dirty flag is the only state: set by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ProductListBinding3 extends FeedProductListViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 and slot 0 holds the root, giving the 12 slots used in the
     * public constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_contents, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_empty, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.icon_empty, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.empty_msg, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_loading, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_error, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.recycler_view, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.product_list_type_view, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_top_view, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.tv_title, 10);
        sViewsWithIds.put(com.velbenor.AppResources.id.btn_close, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductListBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen parent parameters come from eleven slots: the empty view (slot 2), error view
        // (slot 6) and loading view (slot 5) are each passed twice, once near the start and again
        // at the end, so each pair of parent fields shares one view object.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[5]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind; until that pass runs executeBindings,
        // hasPendingBindings returns true.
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
