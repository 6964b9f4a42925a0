package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

/**
 * Binds hamburger_menu_category: the root layout with the banner list, the theme shop, the category list and the error view; binds no variables.
 */
public class HamburgerMenuCategoryBindingImpl extends HamburgerMenuCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_list, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.rv_themeshop, 3);
        sViewsWithIds.put(R.id.view_category_list, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
    }

    private long dirtyFlags = -1L;

    public HamburgerMenuCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HamburgerMenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.hmb.component.category.banner.HamburgerMenuCategoryBannerListView) bindings[1]
                , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.velbenor.cjmall.hmb.component.category.themeshop.HamburgerMenuCategoryThemeShopView) bindings[3]
                , (com.velbenor.cjmall.hmb.component.category.categorylist.HamburgerMenuCategoryListView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
