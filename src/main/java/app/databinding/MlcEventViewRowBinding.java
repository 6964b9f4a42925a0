/*
 * Declares the typed view references for the event row layout and the static inflate methods that
 * create its binding. Subclasses pass in the views already found in the inflated layout, and each
 * field then stays fixed for the binding's life. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_mlc_event_view_row, and the result is cast to this
 * type.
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

public abstract class MlcEventViewRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final TextView eventDate;
    @NonNull
    public final TextView eventPlace;
    @NonNull
    public final TextView eventStatus;
    @NonNull
    public final View eventDivider;
    @NonNull
    public final View eventBackground;
    @NonNull
    public final TextView eventCount;
    @NonNull
    public final ImageView eventIcon;

    /**
     * The views arrive in a different order from the field declarations, and a subclass must pass
     * them in this parameter order. Several share a type, so a swap would compile but bind the
     * wrong view.
     */
    protected MlcEventViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView eventIcon
            , TextView eventTitle
            , ImageView eventImage
            , TextView eventDate
            , TextView eventPlace
            , TextView eventStatus
            , View eventDivider
            , View eventBackground
            , TextView eventCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventIcon = eventIcon;
        this.eventTitle = eventTitle;
        this.eventImage = eventImage;
        this.eventDate = eventDate;
        this.eventPlace = eventPlace;
        this.eventStatus = eventStatus;
        this.eventDivider = eventDivider;
        this.eventBackground = eventBackground;
        this.eventCount = eventCount;
    }


    @NonNull
    public static MlcEventViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MlcEventViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. The cast throws ClassCastException
        // if the layout yields a binding of another class.
        return (MlcEventViewRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_mlc_event_view_row, root, attachToRoot, component);
    }

    @NonNull
    public static MlcEventViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MlcEventViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is created detached, with no layout params taken
        // from a parent; the caller adds it to a parent.
        return (MlcEventViewRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_mlc_event_view_row, null, false, component);
    }


}
