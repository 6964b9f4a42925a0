/*
 * Connects the confirm button of a system notice dialog layout to the bound SystemNoticeDialog.
 * setDialog stores the dialog under variable 17, sets dirty bit 0x1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it aims a cached NoticeClickListener at the dialog and
 * installs it on the confirm button, or clears the button's listener when no dialog is set. The
 * other eight views are only looked up by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class SystemNoticeDialogBindingImpl extends SystemNoticeDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.img_main, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.message, 4);
        sViewsWithIds.put(AppResources.id.layout_notice, 5);
        sViewsWithIds.put(AppResources.id.layout_notice_date, 6);
        sViewsWithIds.put(AppResources.id.text_notice_date, 7);
        sViewsWithIds.put(AppResources.id.layout_notice_area, 8);
        sViewsWithIds.put(AppResources.id.text_notice_area, 9);
    }

    private NoticeClickListener mDialogOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SystemNoticeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 the confirm button found through its binding tag, and 2 to 9
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SystemNoticeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: after
        // slots 1 and 2 come the layouts at 6, 8 and 5, then the texts at 7, 9, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Mapping is done, so the tags that marked the button and root for it are cleared;
        // setRootTag then tags root with this binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the stored dialog.
        if (17 == variableId) {
            setDialog((com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog Dialog) {
        this.mDialog = Dialog;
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
        // Flags are copied and zeroed while holding the lock, so a setDialog that lands mid-pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog dialog = mDialog;
        NoticeClickListener dialogOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, so the first pass enters here even
        // without a dialog; setDialog makes them 0x3, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // one listener instance is reused and pointed at the current dialog
                    dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new NoticeClickListener()) : mDialogOnClickAndroidViewViewOnClickListener).setDialog(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog leaves the listener null, removing any listener set by an earlier
            // pass.
            this.confirmButton.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * A single reusable listener: setDialog retargets it and returns this, or null for a null
     * dialog. onClick passes the view to the dialog's onClick and requires that a non-null dialog
     * was set beforehand.
     */
    public static class NoticeClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog value;
        public NoticeClickListener setDialog(com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
