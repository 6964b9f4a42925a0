/*
 * Holds a title text view and a media stub from the view_mbnr05g_row_item layout, with inflate
 * overloads that build the concrete binding. No binding variable is declared.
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
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ViewMbnr05gRowItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final MediaViewStub mediaStub;

    protected ViewMbnr05gRowItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            MediaViewStub mediaStub
    ) {
        // _localFieldCount gives ViewDataBinding the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.mediaStub = mediaStub;
    }

    @NonNull
    public static ViewMbnr05gRowItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMbnr05gRowItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates view_mbnr05g_row_item and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ViewMbnr05gRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05g_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMbnr05gRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMbnr05gRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<ViewMbnr05gRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05g_row_item, null, false, component);
    }
}
