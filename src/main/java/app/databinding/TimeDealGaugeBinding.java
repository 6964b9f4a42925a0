/*
 * Concrete binding for a time deal countdown layout. The layout holds a gauge, an icon, day, hour,
 * minute and second texts with their dividers, a postfix text, a right icon and a divider view.
 * The constructor finds the views through mapBindings and passes all twelve to the parent. The
 * binding has no variables, and executeBindings only clears the dirty flag, so it never writes to
 * these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class TimeDealGaugeBinding extends TimeDealBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.gauge, 1);
        sViewsWithIds.put(AppResources.id.time_deal_icon, 2);
        sViewsWithIds.put(AppResources.id.day, 3);
        sViewsWithIds.put(AppResources.id.hour, 4);
        sViewsWithIds.put(AppResources.id.hour_min_divider, 5);
        sViewsWithIds.put(AppResources.id.min, 6);
        sViewsWithIds.put(AppResources.id.min_sec_divider, 7);
        sViewsWithIds.put(AppResources.id.sec, 8);
        sViewsWithIds.put(AppResources.id.time_deal_post_fix, 9);
        sViewsWithIds.put(AppResources.id.bullet_right_icon, 10);
        // This id comes from a different R class than the other ten ids, and its view lands in
        // slot 11.
        sViewsWithIds.put(com.velbenor.R.id.divider, 11);
    }
    private long mDirtyFlags = -1L;

    public TimeDealGaugeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: the root in slot 0 and the id-mapped views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimeDealGaugeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the divider (11), right icon (10) and root (0) first, then day 3, gauge
        // 1 and hour 4. The two dividers in slots 5 and 7 are cast to TextView, so the layout must
        // keep them as TextView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tag on the root layout, the only view found by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
            // Stores nothing and returns true for any variable id.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
