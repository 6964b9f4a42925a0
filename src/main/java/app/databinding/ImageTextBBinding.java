/*
 * Declares the binding for an image-and-text module layout: seven view references, two bindable
 * variables and factories that inflate the layout. The two variables live in protected fields. The
 * abstract setters leave it to a subclass to store those values and apply them to the views. Each
 * inflate overload reaches inflateInternal with the same layout resource, using the default
 * component when none is passed.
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

public abstract class ImageTextBBinding extends ViewDataBinding {

    /**
     * This field has no setter body in this class and is protected, so only subclass code can
     * assign it. Until then it is null.
     */
    protected com.velbenor.cjmall.module.model.ImageTextModelB.ContentsApiTuple mContentsApiTuple;
    protected com.velbenor.cjmall.module.view.ImageTextModuleB mModule;
    public final android.widget.ImageView backgroundImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView priceView;
    /**
     * The views are stored in the order given. A subclass passes them by position, matching this
     * signature.
     */
    protected ImageTextBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, android.widget.ImageView iconImage, android.widget.RelativeLayout rootLayout, android.widget.LinearLayout contentLayout, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    @NonNull
    public static ImageTextBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root can supply layout parameters even when attachToRoot is false; the view is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImageTextBBinding)ViewDataBinding.<ImageTextBBinding>inflateInternal(inflater, AppResources.layout.module_image_text_b, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageTextBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root view
        // itself.
        return (ImageTextBBinding)ViewDataBinding.<ImageTextBBinding>inflateInternal(inflater, AppResources.layout.module_image_text_b, null, false, bindingComponent);
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.ImageTextModuleB module);
    public abstract void setContentsApiTuple(@Nullable com.velbenor.cjmall.module.model.ImageTextModelB.ContentsApiTuple contentsApiTuple);

}
