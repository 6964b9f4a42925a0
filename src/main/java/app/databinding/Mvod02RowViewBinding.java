/*
 * Declares typed references to a row layout made of two ConstraintLayouts, a
 * RadiusConstraintLayout, a title TextView and a PlayerType03View, and it declares no binding
 * variables. The two- and three-argument inflate overloads supply the default binding component
 * and delegate to the deprecated forms. Those forms call ViewDataBinding.inflateInternal with the
 * row layout resource, and the returned subclass fills these fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.video.view.PlayerType03View;

public abstract class Mvod02RowViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RadiusConstraintLayout radiusLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PlayerType03View playerView;

    /**
     * rowLayout and contentLayout share the ConstraintLayout type, so swapping them compiles but
     * binds the wrong view; subclasses must keep this order.
     */
    protected Mvod02RowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rowLayout, ConstraintLayout contentLayout, RadiusConstraintLayout radiusLayout, TextView titleText, PlayerType03View playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.radiusLayout = radiusLayout;
        this.titleText = titleText;
        this.playerView = playerView;
    }

    @NonNull
    public static Mvod02RowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is created detached and its root layout params are not
        // resolved until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Mvod02RowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component so the caller only chooses the parent and whether to
        // attach.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mvod02RowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the row is never attached here.
        return ViewDataBinding.<Mvod02RowViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod02_row_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static Mvod02RowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true; the binding is returned either way.
        return ViewDataBinding.<Mvod02RowViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod02_row_view, parent, attachToParent, bindingComponent);
    }
}
