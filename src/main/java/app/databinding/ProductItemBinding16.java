/*
 * Binds a layout of thirty-three id-mapped views and no data variables to the
 * CommonItemInfo2ColumnBinding fields. mapBindings fills a 34-slot array from the static table,
 * and the private constructor casts the slots into the superclass's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag that is only touched
 * under the instance lock. Because no variables or observables exist, a binding pass changes no
 * view; it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding16 extends CommonItemInfo2ColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids from two resource classes share the table: AppResources ids take slots 1 to 17 and R ids
     * take slots 18 to 33, so every listed id has its own slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.item_nm, 1);
        sViewsWithIds.put(AppResources.id.sale_price, 2);
        sViewsWithIds.put(AppResources.id.customer_price_layout, 3);
        sViewsWithIds.put(AppResources.id.label, 4);
        sViewsWithIds.put(AppResources.id.rate, 5);
        sViewsWithIds.put(AppResources.id.customer_price, 6);
        sViewsWithIds.put(AppResources.id.price_unit, 7);
        sViewsWithIds.put(AppResources.id.single_label, 8);
        sViewsWithIds.put(AppResources.id.order_count, 9);
        sViewsWithIds.put(AppResources.id.comment_layout, 10);
        sViewsWithIds.put(AppResources.id.comment_icon, 11);
        sViewsWithIds.put(AppResources.id.avg_score, 12);
        sViewsWithIds.put(AppResources.id.review_count, 13);
        sViewsWithIds.put(AppResources.id.benefit_layout, 14);
        sViewsWithIds.put(AppResources.id.benefit1, 15);
        sViewsWithIds.put(AppResources.id.benefit2, 16);
        sViewsWithIds.put(AppResources.id.brand_nm, 17);
        sViewsWithIds.put(com.velbenor.R.id.avg_score_icon, 18);
        sViewsWithIds.put(com.velbenor.R.id.avg_score_text, 19);
        sViewsWithIds.put(com.velbenor.R.id.benefit_first_flag, 20);
        sViewsWithIds.put(com.velbenor.R.id.benefit_second_flag, 21);
        sViewsWithIds.put(com.velbenor.R.id.brand_name_text, 22);
        sViewsWithIds.put(com.velbenor.R.id.counsel_text, 23);
        sViewsWithIds.put(com.velbenor.R.id.customer_price_text, 24);
        sViewsWithIds.put(com.velbenor.R.id.discount_rate_text, 25);
        sViewsWithIds.put(com.velbenor.R.id.item_name_text, 26);
        sViewsWithIds.put(com.velbenor.R.id.order_count_text, 27);
        sViewsWithIds.put(com.velbenor.R.id.price_label_text, 28);
        sViewsWithIds.put(com.velbenor.R.id.price_layout, 29);
        sViewsWithIds.put(com.velbenor.R.id.price_unit_text, 30);
        sViewsWithIds.put(com.velbenor.R.id.review_count_text, 31);
        sViewsWithIds.put(com.velbenor.R.id.review_layout, 32);
        sViewsWithIds.put(com.velbenor.R.id.sale_price_text, 33);
    }

    /**
     * -1 sets every bit; invalidateAll in the constructor then replaces it with 0x1, the only bit
     * the class sets.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding16(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33, plus one, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which starts from the highest slots and
        // then jumps among lower ones, with the root in slot 0 near the end; each cast has to
        // match the view class in the layout, and slot 18 is taken as a plain View.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[33]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (View) bindings[18], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
        // Clears the tag of fourthRowLayout, then setRootTag stores this binding on the root so it
        // can be looked up from the view later.
        this.fourthRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; after it hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
