/*
 * Gives typed access to the profile views of the purple_dot_component_profile_info layout: names,
 * images, badge and button containers, and a divider. It inflates that layout through the data
 * binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. Callers then work with the views through the final fields.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class PurpleDotProfileInfoBinding extends ViewDataBinding {

    public final TextView nameText;

    public final LinearLayout statusContainer;

    public final ImageView profileImage;

    public final TextView levelText;

    public final LinearLayout badgeContainer;

    public final View dividerView;

    public final ImageView badgeImage;

    public final RadiusConstraintLayout profileLayout;

    public final TextView followerText;

    public final LinearLayout infoContainer;

    public final ImageView iconImage;

    public final TextView descriptionText;
    /**
     * This field and the four after it are declared last but are the first five constructor
     * parameters, in reverse declaration order.
     */
    public final LinearLayout brandButtonContainer;
    public final ImageView brandIconImage;
    public final LinearLayout outLink;
    public final TextView profileName;
    public final LinearLayout programButtonContainer;

    /**
     * Order is programButtonContainer, profileName, outLink, brandIconImage, brandButtonContainer,
     * then the remaining views in declaration order. Many parameters share a type; for example,
     * five are LinearLayouts. A misordered call therefore compiles but puts views into the wrong
     * fields.
     */
    protected PurpleDotProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout programButtonContainer
        , TextView profileName
        , LinearLayout outLink
        , ImageView brandIconImage
        , LinearLayout brandButtonContainer, TextView nameText, LinearLayout statusContainer, ImageView profileImage, TextView levelText, LinearLayout badgeContainer, View dividerView, ImageView badgeImage, RadiusConstraintLayout profileLayout, TextView followerText, LinearLayout infoContainer, ImageView iconImage, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programButtonContainer = programButtonContainer;
        this.profileName = profileName;
        this.outLink = outLink;
        this.brandIconImage = brandIconImage;
        this.brandButtonContainer = brandButtonContainer;
        this.nameText = nameText;
        this.statusContainer = statusContainer;
        this.profileImage = profileImage;
        this.levelText = levelText;
        this.badgeContainer = badgeContainer;
        this.dividerView = dividerView;
        this.badgeImage = badgeImage;
        this.profileLayout = profileLayout;
        this.followerText = followerText;
        this.infoContainer = infoContainer;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static PurpleDotProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot together with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurpleDotProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to a subclass of this binding; inflateInternal
        // returns the general binding type.
        return ((PurpleDotProfileInfoBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.purple_dot_component_profile_info, root, attachToRoot, component)));
    }

    @NonNull
    public static PurpleDotProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurpleDotProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and a false attach flag, so the view is left detached.
        return ((PurpleDotProfileInfoBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.purple_dot_component_profile_info, null, false, component)));
    }
}
