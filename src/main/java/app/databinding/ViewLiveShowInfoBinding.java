/*
 * Gives direct access to fifteen views of the view_live_show_info layout: flag layouts, info text
 * with its icon and container, a title, a time text and several section layouts. It declares no
 * binding variable. Subclasses pass the views through the constructor, and the inflate overloads
 * create the binding from the layout resource.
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

import com.velbenor.AppResources;

public abstract class ViewLiveShowInfoBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final ConstraintLayout topLayout;

    public final ImageView liveImage;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout footerLayout;

    public final TextView timeText;
    public final TextView infoText;
    public final ConstraintLayout infoTextContainer;
    public final ImageView infoTextIcon;
    public final ConstraintLayout layoutFlag;
    public final ConstraintLayout layoutLiveFlag;
    public final ConstraintLayout layoutRoot;
    /**
     * layoutVodFlag is a TextView, unlike the ConstraintLayout types of the other layout fields.
     */
    public final TextView layoutVodFlag;

    /**
     * Eight parameters are ConstraintLayout, so putting them in the wrong order compiles silently;
     * pass them exactly in the order of this signature.
     */
    protected ViewLiveShowInfoBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView layoutVodFlag,
            ConstraintLayout layoutRoot,
            ConstraintLayout layoutLiveFlag,
            ConstraintLayout layoutFlag,
            ImageView infoTextIcon,
            ConstraintLayout infoTextContainer,
            TextView infoText,
            ImageView iconImage,
            TextView titleText,
            ConstraintLayout topLayout,
            ImageView liveImage,
            ConstraintLayout bottomLayout,
            ConstraintLayout middleLayout,
            ConstraintLayout footerLayout,
            TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVodFlag = layoutVodFlag;
        this.layoutRoot = layoutRoot;
        this.layoutLiveFlag = layoutLiveFlag;
        this.layoutFlag = layoutFlag;
        this.infoTextIcon = infoTextIcon;
        this.infoTextContainer = infoTextContainer;
        this.infoText = infoText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.liveImage = liveImage;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
    }

    @NonNull
    public static ViewLiveShowInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLiveShowInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates view_live_show_info. With attachToRoot true the view is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<ViewLiveShowInfoBinding>inflateInternal(inflater, AppResources.layout.view_live_show_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLiveShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLiveShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated view detached and without parent-derived layout
        // params.
        return ViewDataBinding.<ViewLiveShowInfoBinding>inflateInternal(inflater, AppResources.layout.view_live_show_info, null, false, component);
    }
}
