/*
 * Concrete binding that finds its views by id once, passes them to its superclass, and then runs a
 * rebind cycle with nothing to bind. mapBindings walks the inflated tree and fills a 22-slot array
 * using the static id table, with the root in slot 0. With no variables or observed fields, a
 * single dirty bit only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

@SuppressWarnings("unchecked")
public class TimeDealItemBinding extends ModuleMitm02Binding {

    /**
     * No included layouts are resolved, so the table below lists every mapped view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings-array slot from 1 to 21; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.image, 1);
        sViewsWithIds.put(AppResources.id.disable_layout, 2);
        sViewsWithIds.put(AppResources.id.layout_schedule, 3);
        sViewsWithIds.put(AppResources.id.time_icon, 4);
        sViewsWithIds.put(AppResources.id.prefix_time_text_view, 5);
        sViewsWithIds.put(AppResources.id.layout_count_down_time, 6);
        sViewsWithIds.put(AppResources.id.hour_switcher, 7);
        sViewsWithIds.put(AppResources.id.hour_divider, 8);
        sViewsWithIds.put(AppResources.id.minutes_switcher, 9);
        sViewsWithIds.put(AppResources.id.minutes_divider, 10);
        sViewsWithIds.put(AppResources.id.seconds_switcher, 11);
        sViewsWithIds.put(AppResources.id.txt_remain_day, 12);
        sViewsWithIds.put(AppResources.id.suffix_time_text_view, 13);
        sViewsWithIds.put(AppResources.id.sold_out_view, 14);
        sViewsWithIds.put(AppResources.id.layout_count, 15);
        sViewsWithIds.put(AppResources.id.item_stock_icon, 16);
        sViewsWithIds.put(AppResources.id.item_stock_count, 17);
        sViewsWithIds.put(AppResources.id.layout_item_info, 18);
        sViewsWithIds.put(AppResources.id.layout_alarm_button, 19);
        sViewsWithIds.put(AppResources.id.img_alarm, 20);
        sViewsWithIds.put(AppResources.id.txt_alarm, 21);
    }

    public TimeDealItemBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the root plus 21 ids; adding an id to the table means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TimeDealItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count. Slots 3, 6, 14, 18 and 19 each appear twice, so five pairs
        // of superclass fields share a view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextSwitcher) bindings[7]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextSwitcher) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextSwitcher) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears any tag the layout left on this view before setRootTag attaches this binding to
        // the root for lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer; any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers makes a flag set on another thread
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Recognizes no ids; every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the rebind; views keep whatever state code set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
