/*
 * Exposes the twelve views of the view_purple_dot_player_content_button layout as final fields and
 * inflates that layout into a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout resource.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed, and the one- and
 * two-argument forms inflate with a null parent and attachToRoot false. The protected constructor
 * is called by the concrete binding that inflateInternal creates and only copies the views into
 * their fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PurpleDotPlayerContentButtonBinding extends ViewDataBinding {

    @NonNull
    public final View dotView;
    @NonNull
    public final com.velbenor.cjmall.common.textview.PostFixEllipsizeTextView contentText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout buttonLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView infoDivider;
    @NonNull
    public final TextView pgmChannel;
    @NonNull
    public final TextView pgmDateText;
    @NonNull
    public final ConstraintLayout pgmInfoLayout;

    /**
     * Parameters come in a different order from the field declarations, starting with
     * pgmInfoLayout, pgmDateText, pgmChannel and infoDivider. Six of them are plain TextView, so a
     * caller that swaps two of those still compiles but exposes the wrong view under each name.
     */
    protected PurpleDotPlayerContentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout pgmInfoLayout
        , TextView pgmDateText
        , TextView pgmChannel
        , TextView infoDivider, View dotView, com.velbenor.cjmall.common.textview.PostFixEllipsizeTextView contentText, ImageView iconImage, com.velbenor.cjmall.common.view.RadiusConstraintLayout buttonLayout, TextView titleText, TextView subtitleText, TextView badgeText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgmInfoLayout = pgmInfoLayout;
        this.pgmDateText = pgmDateText;
        this.pgmChannel = pgmChannel;
        this.infoDivider = infoDivider;
        this.dotView = dotView;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PurpleDotPlayerContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurpleDotPlayerContentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.<PurpleDotPlayerContentButtonBinding>inflateInternal(inflater, com.velbenor.R.layout.view_purple_dot_player_content_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PurpleDotPlayerContentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; with true the
        // inflated view is also added to root.
        return ViewDataBinding.<PurpleDotPlayerContentButtonBinding>inflateInternal(inflater, com.velbenor.R.layout.view_purple_dot_player_content_button, root, attachToRoot, component);
    }

    @NonNull
    public static PurpleDotPlayerContentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
