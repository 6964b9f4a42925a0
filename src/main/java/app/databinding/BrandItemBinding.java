/*
 * Maps a brand item layout of eighteen id-listed views plus the root into the base binding's view
 * fields. It accepts one variable, the brand item view. setVariable routes id 17 to setBrandItem,
 * which only stores the reference. executeBindings reads nothing, so each pass just clears the
 * dirty flag. Construction marks the binding dirty and schedules a rebind, and within this class
 * only invalidateAll sets the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class BrandItemBinding extends BaseBrandItemBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.layout_product, 1);
        viewIds.put(AppResources.id.first_product_image_view, 2);
        viewIds.put(AppResources.id.second_product_image_view, 3);
        viewIds.put(AppResources.id.third_product_image_view, 4);
        viewIds.put(AppResources.id.layout_brand_info, 5);
        viewIds.put(AppResources.id.layout_brand_logo_image, 6);
        viewIds.put(AppResources.id.brand_logo_image_view, 7);
        viewIds.put(AppResources.id.view_foreground, 8);
        viewIds.put(AppResources.id.layout_recommended_brand, 9);
        viewIds.put(AppResources.id.brand_name_text_view, 10);
        viewIds.put(AppResources.id.ic_bullet, 11);
        viewIds.put(AppResources.id.layout_recommend_flag, 12);
        viewIds.put(AppResources.id.ic_recommend_flag, 13);
        viewIds.put(AppResources.id.recommend_flag_text_view, 14);
        viewIds.put(AppResources.id.layout_zzim, 15);
        viewIds.put(AppResources.id.zzim_image_button, 16);
        viewIds.put(AppResources.id.zzim_lottie_view, 17);
        viewIds.put(AppResources.id.zzim_count_text_view, 18);
    }

    public BrandItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: slot 0 is the root and slots 1 to 18 come from the id table, so the
        // count must stay one above the highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 7, the logo image view, and the three product images from
        // slots 2, 3 and 4 sit in separate positions. Many arguments share a type, so a swapped
        // pair would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[3]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            );
        this.rankLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only id 17 is accepted, and any other id returns false. The value is cast, so an object
        // of another type throws ClassCastException.
        if (17 == variableId) {
            setBrandItem((com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the item is only stored; no binding expression reads it
    @Override
    public void setBrandItem(com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView BrandItem) {
        // No dirty bit is set and no rebind is requested, so changing the item leaves the views
        // untouched.
        this.mBrandItem = BrandItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so no observable fields are tracked
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
