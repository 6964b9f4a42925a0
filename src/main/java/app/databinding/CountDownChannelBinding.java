/*
 * Wires a count-down layout, with a channel header, a four-part timer and an alarm row, to the
 * typed view fields of its superclass. The constructor has mapBindings find fourteen views, hands
 * them to the superclass and then schedules a first rebind. No variables or expressions are bound,
 * so the single dirty bit only records whether a rebind is still pending, and a rebind just clears
 * it.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class CountDownChannelBinding extends PurpleDotCountdownAlarmBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for the includes table.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slot 0 belongs to the
        // root, so these run from 1 to 13 and the array size passed to mapBindings is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.channel_layout, 1);
        sViewsWithIds.put(AppResources.id.channel_name, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.count_down, 4);
        sViewsWithIds.put(AppResources.id.count_down_date, 5);
        sViewsWithIds.put(AppResources.id.count_down_hour, 6);
        sViewsWithIds.put(AppResources.id.count_down_devider1, 7);
        sViewsWithIds.put(AppResources.id.count_down_minute, 8);
        sViewsWithIds.put(AppResources.id.count_down_devider2, 9);
        sViewsWithIds.put(AppResources.id.count_down_second, 10);
        sViewsWithIds.put(AppResources.id.alarm_layout, 11);
        sViewsWithIds.put(AppResources.id.alarm_ic, 12);
        sViewsWithIds.put(AppResources.id.alarm_text, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CountDownChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one entry per slot, filled by resource id through sViewsWithIds, and
        // chains it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CountDownChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the count of observed local fields. The casts must follow the
        // superclass parameter order, and slots 1, 3, 4 and 11 are each passed twice, so two
        // superclass fields share each of those views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag the layout left on the root now that mapBindings has resolved it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be mapped back to its binding later.
        setRootTag(root);
        // Must come last, after every field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here and stands for a full rebind; the lock guards
                // mDirtyFlags, which starts with every bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still pending until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted but stores nothing, since this layout has no
        // variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flags and leaves the views
            // as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
