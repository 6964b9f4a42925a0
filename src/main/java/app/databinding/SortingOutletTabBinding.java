/*
 * Exposes the root ConstraintLayout and three TextViews of the view_sorting_outlet_tab layout and
 * inflates that layout into a binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The protected constructor only stores the views.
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

public abstract class SortingOutletTabBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final TextView tabSubtitle;
    @NonNull
    public final TextView sortingTextView;

    /**
     * The first parameter is sortingTextView, unlike the field order. tabTitle and tabSubtitle are
     * both TextView and sit side by side, so swapping them compiles but exposes each view under
     * the other's name.
     */
    protected SortingOutletTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sortingTextView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView tabTitle, TextView tabSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortingTextView = sortingTextView;
        this.rootLayout = rootLayout;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
    }

    @NonNull
    public static SortingOutletTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortingOutletTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached.
        return ViewDataBinding.<SortingOutletTabBinding>inflateInternal(inflater, com.velbenor.R.layout.view_sorting_outlet_tab, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SortingOutletTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with true the view
        // is also added to root.
        return ViewDataBinding.<SortingOutletTabBinding>inflateInternal(inflater, com.velbenor.R.layout.view_sorting_outlet_tab, root, attachToRoot, component);
    }

    @NonNull
    public static SortingOutletTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
