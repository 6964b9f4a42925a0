/*
 * Keeps typed references to the five views of the alarm dialog layout, set once by a subclass
 * through the protected constructor. The static inflate methods inflate dialog_fragment_mlc_alarm
 * and return that subclass via inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MlcAlarmDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonContentsBox;
    @NonNull
    public final TextView buttonYesTxt;
    @NonNull
    public final ConstraintLayout contentsBox;
    @NonNull
    public final TextView healthImportTxt;
    @NonNull
    public final TextView resultMsg;

    /**
     * The views are passed by position, in an order unlike the field order. The two
     * ConstraintLayouts, or any two of the three TextViews, could be swapped without a compile
     * error and would bind the wrong views.
     */
    protected MlcAlarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonYesTxt
        , TextView healthImportTxt
        , ConstraintLayout buttonContentsBox
        , ConstraintLayout contentsBox
        , TextView resultMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContentsBox = buttonContentsBox;
        this.buttonYesTxt = buttonYesTxt;
        this.contentsBox = contentsBox;
        this.healthImportTxt = healthImportTxt;
        this.resultMsg = resultMsg;
    }

    @NonNull
    public static MlcAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MlcAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MlcAlarmDialogBinding>inflateInternal(inflater, com.velbenor.R.layout.dialog_fragment_mlc_alarm, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static MlcAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MlcAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MlcAlarmDialogBinding>inflateInternal(inflater, com.velbenor.R.layout.dialog_fragment_mlc_alarm, null, false, component);
    }
}
