/*
 * Binds the push notification dialog layout: the root plus sixteen views found by id go into the
 * PushAgreementDialogBinding2 fields. The class holds no variables or expressions. A bind
 * therefore only moves the dirty flag from 1, set by invalidateAll, back to 0. hasPendingBindings
 * reports whether that pass is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.RadiusRelativeLayout;

public class PushNotiDialogBinding extends PushAgreementDialogBinding2 {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 16 in the order listed. Slot 0 is the root, which gives the 17 slots
     * mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 reports a pending bind until the constructor's invalidateAll and the bind that follows
     * it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(AppResources.id.push_dialog_layout, 1);
        sViewsWithIds.put(AppResources.id.txt_push_noti_title, 2);
        sViewsWithIds.put(AppResources.id.popup_description, 3);
        sViewsWithIds.put(AppResources.id.benefit1_icon, 4);
        sViewsWithIds.put(AppResources.id.benefit1_title, 5);
        sViewsWithIds.put(AppResources.id.benefit2_icon, 6);
        sViewsWithIds.put(AppResources.id.benefit2_title, 7);
        sViewsWithIds.put(AppResources.id.benefit2_description, 8);
        sViewsWithIds.put(AppResources.id.personalize_service_guide_title, 9);
        sViewsWithIds.put(AppResources.id.personalize_service_guide_arrow_icon, 10);
        sViewsWithIds.put(AppResources.id.personal_service_checkbox_layout, 11);
        sViewsWithIds.put(AppResources.id.personal_service_checkbox, 12);
        sViewsWithIds.put(AppResources.id.personalize_service_description, 13);
        sViewsWithIds.put(AppResources.id.push_accept_button, 14);
        sViewsWithIds.put(AppResources.id.push_negative_button, 15);
        sViewsWithIds.put(AppResources.id.img_logo, 16);
    }

    public PushNotiDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 has no view work tied to it; it only marks that a pass is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private PushNotiDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own order, so slots are passed out of sequence.
        // For example, slot 4 (the first benefit icon) comes first and slot 2 (the title text)
        // comes last. Each cast has to match its slot for the field to get the right view.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (ImageView) bindings[6], (TextView) bindings[7], (ImageView) bindings[16], (CheckBox) bindings[12], (ConstraintLayout) bindings[11], (TextView) bindings[13], (ImageView) bindings[10], (TextView) bindings[9], (CardView) bindings[3], (TextView) bindings[14], (RadiusRelativeLayout) bindings[1], (TextView) bindings[15], (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has read it, before setRootTag
        // attaches this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules a bind whose only effect is resetting the flag.
        invalidateAll();
    }
}
