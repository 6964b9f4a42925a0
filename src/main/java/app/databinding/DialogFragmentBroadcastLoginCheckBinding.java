package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.dialog.BroadcastLoginCheckDialog;

/**
 * Binding of dialog_fragment_broadcast_login_check: the alert body text, and the dialog as its variable.
 */
public abstract class DialogFragmentBroadcastLoginCheckBinding extends ViewDataBinding {
    public final TextView a;

    protected DialogFragmentBroadcastLoginCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }

    public abstract void b(BroadcastLoginCheckDialog dialog);
}
