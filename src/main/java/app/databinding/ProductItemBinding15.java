/*
 * Binds a curation row with a title, an item container, a product image, product info and a
 * tooltip, none of them driven by variables. The library gathers the root and the five views that
 * have ids into a six-slot array. The private constructor passes those five views to the parent
 * binding and keeps the root. The dirty flag only records whether a rebind is pending, because
 * executeBindings has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class ProductItemBinding15 extends PurpleDotComponentCurationTitleWithItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 5 in the order listed, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.product_info, 4);
        sViewsWithIds.put(R.id.tooltip, 5);
    }

    // set by invalidateAll, cleared by executeBindings
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ProductItemBinding15(DataBindingComponent bindingComponent, View root) {
        // The 6 covers the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * <p>
     * This is used by the data binding framework. It should not be called by client code.
     * </p>
     * 클라이언트 측 코드에서 호출되지 않고 DataBinding 프레임워크에 의해 사용된다.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ProductItemBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 2 (the item
        // layout) comes first and slot 1 (the title) comes fourth.
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[2]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[3]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.velbenor.cjmall.common.view.BalloonView) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until the library runs
        // executeBindings.
        invalidateAll();
    }
}
