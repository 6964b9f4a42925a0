package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.dialog.BroadcastRefreshDialogFragment;

/**
 * Binding of dialog_fragment_broadcast_refresh_popup, with the dialog as its variable.
 */
public abstract class DialogFragmentBroadcastRefreshPopupBinding extends ViewDataBinding {
    protected DialogFragmentBroadcastRefreshPopupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void b(BroadcastRefreshDialogFragment dialog);
}
