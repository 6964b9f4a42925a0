/*
 * Builds a product-view binding around ViewSwitcher widgets for the image, item info, title and
 * price, along with a recommendation product view and a more-count text. It finds 13 views through
 * mapBindings and passes them to MlcProductViewBinding. Beyond that it binds nothing:
 * executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductSwitcherBinding extends MlcProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a slot from 1 to 12; slot 0 is the root ConstraintLayout, so the array
        // requested from mapBindings has 13 slots.
        sViewsWithIds.put(AppResources.id.image_product_switcher, 1);
        sViewsWithIds.put(AppResources.id.item_info_switcher, 2);
        sViewsWithIds.put(AppResources.id.divider, 3);
        sViewsWithIds.put(AppResources.id.product_more, 4);
        // These ids are read from com.velbenor.R, while the first four come from AppResources;
        // mapBindings matches views by the numeric id alone.
        sViewsWithIds.put(com.velbenor.R.id.button_order, 5);
        sViewsWithIds.put(com.velbenor.R.id.container_layout, 6);
        sViewsWithIds.put(com.velbenor.R.id.mlc_item_view, 7);
        sViewsWithIds.put(com.velbenor.R.id.more_count_text, 8);
        sViewsWithIds.put(com.velbenor.R.id.more_icon, 9);
        sViewsWithIds.put(com.velbenor.R.id.price_switcher, 10);
        sViewsWithIds.put(com.velbenor.R.id.product_data_view, 11);
        sViewsWithIds.put(com.velbenor.R.id.title_switcher, 12);
    }

    public ProductSwitcherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductSwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[12], the title_switcher slot, comes first, bindings[0], the root, is twelfth,
        // and bindings[4] is last.
        super(bindingComponent, root, 0
            , (ViewSwitcher) bindings[12]
            , (com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView) bindings[11]
            , (ViewSwitcher) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[5]
            , (View) bindings[3]
            , (ViewSwitcher) bindings[1]
            , (ViewSwitcher) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the root's binding tag; setRootTag then maps the root to this binding.
        this.productLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules a rebind, which only resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
