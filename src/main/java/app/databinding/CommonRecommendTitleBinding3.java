/*
 * Holds typed references to the views of the module_common_recommend_title layout, so callers
 * reach the title, icon, tooltip, subtitle, divider and more-text views without looking them up by
 * id. Callers get an instance through one of the inflate overloads. The shorter forms pass the
 * default binding component to their deprecated counterparts, and those call inflateInternal with
 * the layout resource. A concrete subclass supplies the views through the protected constructor,
 * which assigns each one to a final field exactly once.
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
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;

public abstract class CommonRecommendTitleBinding3 extends ViewDataBinding {
    @NonNull
    public final View background;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CommonToolTipView toolTip;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FitSingleLineTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView moreText;

    /**
     * Receives the views already located by the concrete subclass and stores them in the final
     * fields; _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected CommonRecommendTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull View background, @NonNull TextView titleText, @NonNull ImageView iconImage
        , @NonNull CommonToolTipView toolTip
        , @NonNull LinearLayout container, @NonNull FitSingleLineTextView subtitleText
        , @NonNull View divider, @NonNull TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.toolTip = toolTip;
        this.container = container;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.moreText = moreText;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is false, root is used only
     * to build layout parameters for the new view.
     */
    @NonNull
    public static CommonRecommendTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecommendTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommonRecommendTitleBinding3>inflateInternal(inflater, AppResources.layout.module_common_recommend_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonRecommendTitleBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false to inflateInternal, so the view gets no parent and the layout
     * parameters of its root element are not resolved against any container.
     */
    @Deprecated
    @NonNull
    public static CommonRecommendTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommonRecommendTitleBinding3>inflateInternal(inflater, AppResources.layout.module_common_recommend_title, null, false, bindingComponent);
    }

}
