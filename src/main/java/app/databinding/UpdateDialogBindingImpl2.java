/*
 * Concrete MlcEffectDialogBinding: it maps a root ConstraintLayout and one LottieAnimationView. It
 * accepts an UpdateDialog variable through setVariable or setUpdateDialog. invalidateAll sets the
 * dirty flag to 0x2, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UpdateDialogBindingImpl2 extends MlcEffectDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.lottie_animation_view, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and lottie_animation_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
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
        // Only variable id 17 is accepted. Any other id leaves variableSet false, so a generic
        // caller learns that this binding has no such variable.
        if (17 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id
            // 17.
            setUpdateDialog((com.velbenor.cjmall.appInfo.dialog.UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateDialog(com.velbenor.cjmall.appInfo.dialog.UpdateDialog UpdateDialog) {
        this.mUpdateDialog = UpdateDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
