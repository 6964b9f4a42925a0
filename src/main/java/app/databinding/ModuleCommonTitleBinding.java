/*
 * Declares the view fields of the common module title layout, together with the static inflate
 * entry points for it. Because the class is abstract, the object that inflateInternal returns is
 * an instance of a subclass. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with module_common_title and fills in the default binding component from DataBindingUtil. The
 * shortest form also uses a null parent and does not attach. The constructor only stores the views
 * it is given, so the caller building the binding decides which view each field refers to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.info.AdToolTipView;

public abstract class ModuleCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AdToolTipView tooltipView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout subtitleLayout;

    @NonNull
    public final FitSingleLineTextView titleLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AdToolTipView footerTooltip;

    @NonNull
    public final View footerDivider;
    @NonNull
    public final View bottomSpacing;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final AdToolTipView imgAdFlag;
    @NonNull
    public final FitSingleLineTextView mainTitle;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final AdToolTipView txtAdFlag;

    /**
     * The parameters come in a different order from the field declarations, with txtAdFlag,
     * subTitle, mainTitle, imgAdFlag, btnLayout and bottomSpacing first. Views of the same type
     * must be passed in exactly this order or fields will point at the wrong view.
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
     */
    protected ModuleCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdToolTipView txtAdFlag,
        TextView subTitle,
        FitSingleLineTextView mainTitle,
        AdToolTipView imgAdFlag,
        LinearLayout btnLayout,
        View bottomSpacing,
        View dividerView, ImageView iconImage, LinearLayout titleLayout, TextView titleText, ImageView arrowImage,
        RelativeLayout rootLayout, AdToolTipView tooltipView, ImageView badgeImage,
        LinearLayout subtitleLayout, FitSingleLineTextView titleLabel, ConstraintLayout contentLayout,
        TextView subtitleText, ConstraintLayout footerLayout, AdToolTipView footerTooltip, View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAdFlag = txtAdFlag;
        this.subTitle = subTitle;
        this.mainTitle = mainTitle;
        this.imgAdFlag = imgAdFlag;
        this.btnLayout = btnLayout;
        this.bottomSpacing = bottomSpacing;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        this.tooltipView = tooltipView;
        this.badgeImage = badgeImage;
        this.subtitleLayout = subtitleLayout;
        this.titleLabel = titleLabel;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.footerTooltip = footerTooltip;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static ModuleCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument overload, which inflates
        // with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root,
        // and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // Every overload ends here or in the method below. inflateInternal's generic return type
        // lets its result be returned as this binding type without a cast.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModuleCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // The explicit type argument fixes the generic result to this binding type. Because the
        // parent is null and attach is false, the caller has to add the root view to a container
        // itself.
        return ViewDataBinding.<ModuleCommonTitleBinding>inflateInternal(inflater, AppResources.layout.module_common_title, null, false, bindingComponent);
    }
}
