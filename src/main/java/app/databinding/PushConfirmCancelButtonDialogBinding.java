/*
 * Exposes the push confirm/cancel dialog layout as final fields: the title and message, the button
 * container, and the confirm and cancel layouts. It also keeps the
 * PushConfirmCancelButtonDialogFragment that a subclass stores through the abstract
 * setDialogFragment. The static inflate overloads build the binding from the
 * dialog_fragment_push_confirm_cancel_button layout. They supply the default component, or a
 * parentless, unattached inflation, when the caller leaves these out.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.push.view.PushConfirmCancelButtonDialogFragment;

public abstract class PushConfirmCancelButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final android.widget.RelativeLayout cancelLayout;
    @NonNull
    public final android.widget.RelativeLayout confirmLayout;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Protected so the subclass can fill it in setDialogFragment. It stays null until that setter
     * runs.
     */
    protected PushConfirmCancelButtonDialogFragment mDialogFragment;

    /**
     * Arguments come as cancel, confirm, title, container, message. The first two are both
     * RelativeLayout, so swapping them compiles and puts each button in the wrong field.
     */
    protected PushConfirmCancelButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cancelLayout
        , android.widget.RelativeLayout confirmLayout
        , android.widget.TextView titleView
        , android.widget.LinearLayout buttonContainer
        , android.widget.TextView messageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.confirmLayout = confirmLayout;
        this.titleView = titleView;
        this.buttonContainer = buttonContainer;
        this.messageView = messageView;
    }
    /**
     * Abstract, so each concrete binding decides how storing the fragment affects its dirty state
     * and rebinding.
     */
    public abstract void setDialogFragment(@Nullable PushConfirmCancelButtonDialogFragment DialogFragment);
    @NonNull
    public static PushConfirmCancelButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PushConfirmCancelButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the result to
        // this type.
        return (PushConfirmCancelButtonDialogBinding)ViewDataBinding.<PushConfirmCancelButtonDialogBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_fragment_push_confirm_cancel_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PushConfirmCancelButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PushConfirmCancelButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the dialog's root view is returned detached.
        return (PushConfirmCancelButtonDialogBinding)ViewDataBinding.<PushConfirmCancelButtonDialogBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_fragment_push_confirm_cancel_button, null, false, bindingComponent);
    }
}
