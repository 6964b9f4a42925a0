/*
 * Abstract binding for the mvod04a_page_loading layout. It holds a ConstraintLayout root, a
 * loading container View, a LottieAnimationView and an included EasterEggBinding. The included
 * layout is exposed as its own binding object rather than as a View, so its views are reached
 * through includedLayout. Inflation goes through the static overloads, each ending in
 * ViewDataBinding.inflateInternal with the page-loading layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.R;

public abstract class Mvod04aPageLoadingBinding extends ViewDataBinding {

    /**
     * A nested binding for the included layout rather than a plain View.
     */
    @NonNull
    public final EasterEggBinding includedLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView loadingView;
    /**
     * Typed only as View, so code that needs methods of a specific layout class must cast it.
     */
    @NonNull
    public final View loadingLayout;

    /**
     * A subclass must follow this parameter order, with loadingLayout first and then
     * includedLayout. Fields are matched by name inside the body.
     */
    protected Mvod04aPageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View loadingLayout, EasterEggBinding includedLayout, ConstraintLayout rootLayout, LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
    }

    @NonNull
    public static Mvod04aPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mvod04aPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<Mvod04aPageLoadingBinding>inflateInternal(inflater, R.layout.mvod04a_page_loading, root, attachToRoot, component);
    }
    @NonNull
    public static Mvod04aPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mvod04aPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Mvod04aPageLoadingBinding>inflateInternal(inflater, R.layout.mvod04a_page_loading, null, false, component);
    }
}
