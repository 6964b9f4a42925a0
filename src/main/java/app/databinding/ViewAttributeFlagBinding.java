/*
 * Abstract binding for the view_attribute_flag layout, which shows an AttributeFlagItemComponent
 * through icon, text and layout views. Callers inflate through the static overloads and then pass
 * the item in with setFlagItem, which the concrete subclass implements. getFlagItem returns
 * whatever mFlagItem holds, and that stays null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.component.AttributeFlagItemComponent;

public abstract class ViewAttributeFlagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final LinearLayout flagLayout;

    @NonNull
    public final TextView flagText;
    @NonNull
    public final ImageView imgFlag;
    /**
     * Typed only as View, so layout-specific calls need a cast.
     */
    @NonNull
    public final View layoutFlag;
    @NonNull
    public final TextView txtFlag;

    /**
     * Backing field for the bound item. It is protected so that the subclass's setter can write
     * it, and it is null until set.
     */
    protected AttributeFlagItemComponent mFlagItem;

    /**
     * The parameter order differs from the field order. A subclass must pass views in the order
     * shown, because the ImageView and TextView pairs would compile if swapped.
     */
    protected ViewAttributeFlagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtFlag
        , View layoutFlag
        , ImageView imgFlag, ImageView flagIcon, LinearLayout flagLayout, TextView flagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFlag = txtFlag;
        this.layoutFlag = layoutFlag;
        this.imgFlag = imgFlag;
        this.flagIcon = flagIcon;
        this.flagLayout = flagLayout;
        this.flagText = flagText;
    }

    /**
     * Implemented by the concrete subclass. The annotation allows null.
     */
    public abstract void setFlagItem(@Nullable AttributeFlagItemComponent flagItem);
    @Nullable
    public AttributeFlagItemComponent getFlagItem() {
        return mFlagItem;
    }

    @NonNull
    public static ViewAttributeFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAttributeFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewAttributeFlagBinding>inflateInternal(inflater, R.layout.view_attribute_flag, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAttributeFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAttributeFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach.
        return ViewDataBinding.<ViewAttributeFlagBinding>inflateInternal(inflater, R.layout.view_attribute_flag, null, false, component);
    }
}
