/*
 * Abstract data-binding holder for the module_image_banner_c layout, exposing seventeen views
 * (texts, images and nested LinearLayouts) as final fields plus a protected slot for an
 * ImageBannerModuleC. A concrete subclass supplies the views through the constructor and
 * implements setModule to accept the module object. Instances come only from the inflate
 * overloads, which call ViewDataBinding.inflateInternal with the layout id. The forms without a
 * component pass DataBindingUtil's default component.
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
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleC;

public  abstract class ImageBannerCBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView markImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Never assigned or read in this class; what setModule does with its argument is left to the
     * subclass.
     */
    protected ImageBannerModuleC mModule;

    /**
     * Parameters follow their own order, not the field order: backgroundImage is the second
     * argument and infoLayout the last. With nine TextViews, three ImageViews and five
     * LinearLayouts, any same-typed swap compiles and silently binds the wrong view.
     */
    protected ImageBannerCBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView backgroundImage, LinearLayout actionLayout, TextView valueText, TextView priceText, LinearLayout bottomLayout, ImageView iconImage, TextView extraText, LinearLayout badgeLayout, LinearLayout footerLayout, TextView tagText, TextView subtitleText, TextView labelText, TextView countText, ImageView markImage, TextView noteText, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.valueText = valueText;
        this.badgeLayout = badgeLayout;
        this.priceText = priceText;
        this.extraText = extraText;
        this.backgroundImage = backgroundImage;
        this.tagText = tagText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.markImage = markImage;
        this.labelText = labelText;
        this.countText = countText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
    }

    /**
     * The parameter is nullable, so callers may pass null to this abstract setter.
     */
    public abstract void setModule(@Nullable ImageBannerModuleC module);

    @NonNull
    public static ImageBannerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBannerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the data-binding mapper returns this type for
        // module_image_banner_c, so the layout id and this class have to match.
        return (ImageBannerCBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_image_banner_c, root, attachToRoot, component);
    }

    @NonNull
    public static ImageBannerCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBannerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageBannerCBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_image_banner_c, (ViewGroup) null, false, component);
    }
}
