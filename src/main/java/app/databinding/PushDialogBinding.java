/*
 * Maps a 13-slot dialog layout onto the fields of PersonalServiceAgreementBinding. These are
 * benefit icons and titles, a logo, a guide title and arrow, accept and negative TextViews, a
 * description card, a rounded container and a title. The ConstraintLayout root at slot 0 is kept
 * locally in mboundView0 instead. Nothing is bound to variables, so the flag methods only track
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PushDialogBinding extends PersonalServiceAgreementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 come from view ids, and slot 0 is the root, located by its binding tag.
        // The 13 slots allocated cover index 12.
        sViewsWithIds.put(AppResources.id.push_dialog_layout, 1);
        sViewsWithIds.put(AppResources.id.txt_push_noti_title, 2);
        sViewsWithIds.put(AppResources.id.popup_description, 3);
        sViewsWithIds.put(AppResources.id.benefit1_icon, 4);
        sViewsWithIds.put(AppResources.id.benefit1_title, 5);
        sViewsWithIds.put(AppResources.id.benefit2_icon, 6);
        sViewsWithIds.put(AppResources.id.benefit2_title, 7);
        sViewsWithIds.put(AppResources.id.personalize_service_guide_title, 8);
        sViewsWithIds.put(AppResources.id.personalize_service_guide_arrow_icon, 9);
        sViewsWithIds.put(AppResources.id.push_accept_button, 10);
        sViewsWithIds.put(AppResources.id.push_negative_button, 11);
        sViewsWithIds.put(AppResources.id.img_logo, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PushDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PushDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slot 4 comes first and slot 1, the
        // RadiusRelativeLayout, is tenth. Each cast fails with ClassCastException if the layout
        // holds another view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.velbenor.common.view.RadiusRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root is read from slot 0 after the parent constructor runs, and its tag is cleared
        // before setRootTag links root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with flag 0x1 set, so a first rebind is already pending when the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 and asks for a rebind; executeBindings later resets it
                // to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there are no observed fields, so no change notification can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind, since no views take values from variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
