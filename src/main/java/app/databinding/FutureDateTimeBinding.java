/*
 * Holds typed references to the views of the dialog_fragment_future_date_time layout: a DatePicker
 * and a TimePicker, each in its own ConstraintLayout, a TextView, and five buttons, two of them
 * image buttons. It declares no binding variables, so code that uses it reads and drives these
 * views directly. The inflate overloads resolve the default binding component and then inflate the
 * layout through the Data Binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class FutureDateTimeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.ImageButton prevButton;
    @NonNull
    public final android.widget.ImageButton nextButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button applyButton;
    @NonNull
    public final android.widget.DatePicker datePicker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
    @NonNull
    public final android.widget.TextView dateTimeText;
    @NonNull
    public final android.widget.TimePicker timePicker;

    /**
     * Arguments arrive in the same order as the fields are declared, and each one is stored
     * unchanged in its final field.
     */
    protected FutureDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button confirmButton, android.widget.ImageButton prevButton, android.widget.ImageButton nextButton, android.widget.Button cancelButton, android.widget.Button applyButton, android.widget.DatePicker datePicker, androidx.constraintlayout.widget.ConstraintLayout dateLayout, androidx.constraintlayout.widget.ConstraintLayout timeLayout, android.widget.TextView dateTimeText, android.widget.TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.datePicker = datePicker;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.dateTimeText = dateTimeText;
        this.timePicker = timePicker;
    }

    /**
     * Passing a parent lets the inflater build layout params for the root; with attachToRoot true
     * the root is also added to that parent.
     */
    @NonNull
    public static FutureDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FutureDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is declared to return the general
        // ViewDataBinding type.
        return (FutureDateTimeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_fragment_future_date_time, root, attachToRoot, component);
    }

    @NonNull
    public static FutureDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FutureDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FutureDateTimeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_fragment_future_date_time, null, false, component);
    }
}
