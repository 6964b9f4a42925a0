/*
 * Abstract data binding type for a live-show content layout. It holds the live-show views, a card,
 * a divider, a recycler view and two included bindings, moduleContent and moduleHeader. The
 * protected constructor only stores the views it is given, after the base class is set up, and
 * filling them from the layout is left to a subclass. Callers get instances through the static
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with layout
 * module_msrt05a_content_type_c.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;

public abstract class LiveShowContentBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final LiveShowAlarmButtonView alarmButtonView;
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views.
     */
    @NonNull
    public final ModuleMsrt05aContentBinding moduleContent;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final EasterEggBinding moduleHeader;
    @NonNull
    public final LiveShowInfoView infoView;
    @NonNull
    public final LiveShowMainTitleView mainTitleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;
    @NonNull
    public final LiveShowSubTitleView subTitleView;

    protected LiveShowContentBinding3(Object bindingComponent, View root, int localFieldCount
        , LiveShowAlarmButtonView alarmButtonView, ModuleMsrt05aContentBinding moduleContent
        , androidx.cardview.widget.CardView cardView
        , EasterEggBinding moduleHeader
        , LiveShowInfoView infoView, LiveShowMainTitleView mainTitleView, View dividerView
        , com.velbenor.common.view.CustomRecyclerView recyclerView
        , LiveShowSubTitleView subTitleView
        ) {
        // localFieldCount sizes the base class's table of observed fields, and the subclass
        // chooses the count.
        super(bindingComponent, root, localFieldCount);
        this.alarmButtonView = alarmButtonView;
        this.moduleContent = moduleContent;
        this.cardView = cardView;
        this.moduleHeader = moduleHeader;
        this.infoView = infoView;
        this.mainTitleView = mainTitleView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.subTitleView = subTitleView;
    }

    @Deprecated
    @NonNull
    public static LiveShowContentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent and attach flag, and returns the binding the
        // runtime creates for it, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_msrt05a_content_type_c, root, attachToRoot, component);
    }
    @NonNull
    public static LiveShowContentBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveShowContentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching here, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_msrt05a_content_type_c, null, false, component);
    }
    @NonNull
    public static LiveShowContentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This non-deprecated entry point supplies the default component, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
