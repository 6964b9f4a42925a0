/*
 * Abstract binding for the promotion timer layout that exposes its icon, circular progress view
 * and timer text, and offers static inflate factories. The two non-deprecated overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * inflateInternal with the view_promotion_timer layout, and the data binding runtime then supplies
 * the concrete subclass instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CustomCircleProgressView;

public abstract class PromotionTimerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomCircleProgressView progressView;
    @NonNull
    public final TextView timerText;

    /**
     * Each view is assigned once here from the subclass constructor and is declared non-null, so
     * callers can use the fields without checks.
     */
    protected PromotionTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, CustomCircleProgressView progressView, TextView timerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressView = progressView;
        this.timerText = timerText;
    }

    @NonNull
    public static PromotionTimerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With attachToRoot true and a non-null
        // root, the inflated view is added to root.
        return PromotionTimerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionTimerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component argument may be null, and it is forwarded to the runtime together with the
        // layout id.
        return ViewDataBinding.<PromotionTimerBinding>inflateInternal(
                inflater, AppResources.layout.view_promotion_timer, root, attachToRoot, component);
    }
    @NonNull
    public static PromotionTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is the same as calling the four-argument overload with
        // a null root and attachToRoot false.
        return PromotionTimerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionTimerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element and attaches the view nowhere. The caller must add it.
        return ViewDataBinding.<PromotionTimerBinding>inflateInternal(
                inflater, AppResources.layout.view_promotion_timer, null, false, component);
    }
}
