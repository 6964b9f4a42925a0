/*
 * Wires the update popup layout to an UpdateDialog: the cancel and confirm buttons share one click
 * listener that forwards each click to the dialog's onClick. setDialog, called directly or through
 * setVariable with id 17, stores the dialog, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the bits under the
 * object's lock. If either bit was set, it rebuilds the listener and assigns it to both buttons.
 * The listener object is created once and rebound to each new dialog.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.appInfo.dialog.UpdateDialog;

/**
 * DataBinding 앱업데이트 정보 팝업
 */
public class UpdateDialogBindingImpl extends UpdateDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.layout_popup, 3);
        sViewsWithIds.put(AppResources.id.iv_main, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private UpdateDialogClickListener dialogClickListener;

    public UpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 and 2, the two buttons, have no entry in sViewsWithIds, so mapBindings finds
        // them by their binding tags. The array holds five slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.velbenor.common.view.RadiusLinearLayout) bindings[3]
            );
        // Clearing the tags that located the buttons and the root leaves those tags free for other
        // use.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setDialog((UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable UpdateDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.appInfo.dialog.UpdateDialog dialog = this.dialog;
        UpdateDialogClickListener dialogOnClickAndroidViewViewAndroidOnClickListener = null;

        // Mask 0x3 covers both bits. For example, setDialog right after construction leaves 0x1 |
        // 0x2 = 0x3, and any nonzero result under the mask means the listener must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the listener stays null, so the setOnClickListener calls
                // below remove click handling from both buttons.
                if (dialog != null) {
                    // read dialog::onClick
                    dialogOnClickAndroidViewViewAndroidOnClickListener = (((dialogClickListener == null) ? (dialogClickListener = new UpdateDialogClickListener()) : dialogClickListener).bind(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(dialogOnClickAndroidViewViewAndroidOnClickListener);
            this.confirmButton.setOnClickListener(dialogOnClickAndroidViewViewAndroidOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class UpdateDialogClickListener implements android.view.View.OnClickListener{
        private UpdateDialog value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null value, so the buttons get no listener. Otherwise it returns this
         * same instance, which keeps a single listener object across dialog changes.
         */
        public UpdateDialogClickListener bind(UpdateDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
