/*
 * Binds a banner-product layout by finding its views, handing them to the parent binding and
 * keeping a module reference. The public constructor lets mapBindings walk the root and fill a
 * five-slot array, with the root in slot 0 and the views registered in sViewsWithIds in slots 1 to
 * 4. The private constructor casts each slot to its view type. mDirtyFlags holds the pending
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.banner.BannerProductModule;

public class BannerProductBinding extends ModuleBannerProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number next to each id is that view's slot in the bindings array, and the casts in
        // the private constructor depend on those slots.
        sViewsWithIds.put(AppResources.id.image_layout, 1);
        sViewsWithIds.put(AppResources.id.exhibition_image, 2);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 3);
        sViewsWithIds.put(AppResources.id.product_list, 4);
    }

    /**
     * -1 sets every bit, and the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void setModule(@Nullable BannerProductModule module) {
        this.mModule = module;
    }



    public BannerProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the highest slot, 4, which leaves room for the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BannerProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is taken as the module; for any other id the value is ignored and false is
        // returned.
        if (17 == variableId) {
            setModule((com.velbenor.cjmall.module.view.banner.BannerProductModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending bit and schedules a binding pass that ends in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
