/*
 * Exposes the views of the view_content_banner_title_unit layout: a rounded banner layout, a title
 * text and two MediaViewStub fields. It also inflates that layout. The public inflate overloads
 * add the default component and hand the call to deprecated overloads, which call inflateInternal
 * with the layout id. The class declares no variables and binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ViewContentBannerTitleUnitBinding extends ViewDataBinding {
    @NonNull
    public final RadiusConstraintLayout bannerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * mediaStub and viewContent share a type but are filled from separate constructor arguments,
     * so they may be different stubs.
     */
    @NonNull
    public final MediaViewStub mediaStub;
    @NonNull
    public final MediaViewStub viewContent;

    /**
     * viewContent comes first among the view arguments, ahead of bannerLayout, so arguments must
     * follow this order rather than the field order.
     */
    protected ViewContentBannerTitleUnitBinding(Object _bindingComponent, View _root,
            int _localFieldCount
        , MediaViewStub viewContent, RadiusConstraintLayout bannerLayout, TextView titleText,
            MediaViewStub mediaStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewContent = viewContent;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.mediaStub = mediaStub;
    }

    @NonNull
    public static ViewContentBannerTitleUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewContentBannerTitleUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root only shapes layout
        // parameters.
        return ViewDataBinding.<ViewContentBannerTitleUnitBinding>inflateInternal(inflater, AppResources.layout.view_content_banner_title_unit, root, attachToRoot, component);
    }

    @NonNull
    public static ViewContentBannerTitleUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewContentBannerTitleUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent together with false, since there is nothing to attach to.
        return ViewDataBinding.<ViewContentBannerTitleUnitBinding>inflateInternal(inflater, AppResources.layout.view_content_banner_title_unit, null, false, component);
    }
}
