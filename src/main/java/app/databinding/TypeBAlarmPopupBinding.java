/*
 * Gives typed access to the views of an alarm popup dialog: left and right buttons, a close icon,
 * five radio options, three option rows, two radio groups, two check boxes, a title, an icon, a
 * content container and a divider. All nineteen views are passed once to the constructor and kept
 * in final fields. Subclasses must implement setViewAdapter, and the protected mViewAdapter field
 * has the matching type. Instances come from the static inflate overloads, which inflate the
 * dialog layout by resource id through the data binding library; the shorter forms supply the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class TypeBAlarmPopupBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.Button leftButton;
    @androidx.annotation.NonNull
    public final android.widget.Button rightButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Radio buttons and radio groups are stored separately, so this class records no link between
     * a button and its group.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOption1;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOption2;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOption3;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOption4;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioOption5;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout optionLayout1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout optionLayout2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout optionLayout3;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox allCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup1;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    /**
     * Not assigned in this class; it holds whatever a subclass stores and stays null until then.
     */
    protected com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter mViewAdapter;

    /**
     * Parameters must arrive in exactly this order, since each is assigned to the field of the
     * same name and many share a type, so a swap would still compile but bind the wrong view.
     */
    protected TypeBAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button leftButton
        , android.widget.Button rightButton
        , android.widget.ImageView closeImage
        , android.widget.RadioButton radioOption1
        , android.widget.RadioButton radioOption2
        , android.widget.RadioButton radioOption3
        , android.widget.RadioButton radioOption4
        , android.widget.RadioButton radioOption5
        , android.widget.LinearLayout optionLayout1
        , android.widget.LinearLayout optionLayout2
        , android.widget.LinearLayout optionLayout3
        , android.widget.CheckBox allCheckBox
        , android.widget.RadioGroup radioGroup1
        , android.widget.RadioGroup radioGroup2
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.CheckBox checkBox
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeImage = closeImage;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.allCheckBox = allCheckBox;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.divider = divider;
    }
    /**
     * Abstract, so callers need a concrete subclass instance; the Nullable annotation allows null
     * to be passed.
     */
    public abstract void setViewAdapter(@Nullable com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter ViewAdapter);
    @androidx.annotation.NonNull
    public static TypeBAlarmPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot false, root only supplies layout
        // parameters for the popup view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TypeBAlarmPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TypeBAlarmPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TypeBAlarmPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_fragment_type_b_alarm_popup, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TypeBAlarmPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from one and the caller
        // must attach it.
        return (TypeBAlarmPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_fragment_type_b_alarm_popup, null, false, bindingComponent);
    }
}
