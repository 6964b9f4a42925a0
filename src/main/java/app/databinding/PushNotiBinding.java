/*
 * Binds a push consent dialog layout to the fields of PushAgreementDialogBinding: a title, three
 * rounded benefit rows, accept and negative buttons and a guide text. The public constructor maps
 * an eight-slot array. Slot 0, the ConstraintLayout root, stays in a private field here, while
 * slots 1 to 7 go to the parent in its parameter order. No variables are bound, so executeBindings
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.RadiusLinearLayout;

public class PushNotiBinding extends PushAgreementDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.txt_push_noti_title, 1);
        sViewsWithIds.put(AppResources.id.layout_benefit_1, 2);
        sViewsWithIds.put(AppResources.id.layout_benefit_2, 3);
        sViewsWithIds.put(AppResources.id.layout_benefit_3, 4);
        sViewsWithIds.put(AppResources.id.push_accept_button, 5);
        sViewsWithIds.put(AppResources.id.push_negative_button, 6);
        sViewsWithIds.put(AppResources.id.push_guide_info, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PushNotiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PushNotiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the three benefit rows, then slots 5, 7 and 6,
        // and finally the title in slot 1.
        super(bindingComponent, root, 0
            , (RadiusLinearLayout) bindings[2]
            , (RadiusLinearLayout) bindings[3]
            , (RadiusLinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Kept here because the parent takes no root view among its arguments.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and schedules a pass, which clears it.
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
            // Returns true for any id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
