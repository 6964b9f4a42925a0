/*
 * Gives typed access to the title text, thumbnail image and card view of the
 * view_tv_program_list_item layout and inflates that layout into a binding. All inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the one-argument form inflates with no parent and
 * without attaching.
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

public abstract class TvProgramListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Stores the three views exactly as given; a subclass must pass them in this order, title text
     * first.
     */
    protected TvProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView thumbImage, androidx.cardview.widget.CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.thumbImage = thumbImage;
        this.cardView = cardView;
    }

    @NonNull
    public static TvProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is detached.
        return ViewDataBinding.<TvProgramListItemBinding>inflateInternal(inflater, com.velbenor.R.layout.view_tv_program_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TvProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is also added to root; with false root only provides
        // layout parameters.
        return ViewDataBinding.<TvProgramListItemBinding>inflateInternal(inflater, com.velbenor.R.layout.view_tv_program_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TvProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
