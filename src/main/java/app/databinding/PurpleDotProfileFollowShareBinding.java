/*
 * Abstract binding for the purple_dot_component_profile_follow_and_share layout. It exposes the
 * profile image, name text, follow and share controls and their containers as final fields fixed
 * at construction. The static inflate overloads are the entry points, and each calls
 * ViewDataBinding.inflateInternal with that layout id. Two overloads fill in DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotProfileFollowShareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView shareImage;
    /**
     * This is a container type, not a Button subclass, so code that treats it as a button works
     * only through View methods.
     */
    @NonNull
    public final ConstraintLayout followButton;
    @NonNull
    public final LinearLayout shareButton;

    /**
     * The two buttons lead the parameter list, ahead of the other views. A subclass must pass
     * arguments in exactly this order, because the same-typed views would compile even if swapped.
     */
    protected PurpleDotProfileFollowShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shareButton
        , ConstraintLayout followButton, ConstraintLayout rootLayout, ImageView profileImage, TextView nameText, LinearLayout actionLayout, ImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.followButton = followButton;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.actionLayout = actionLayout;
        this.shareImage = shareImage;
    }

    @NonNull
    public static PurpleDotProfileFollowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurpleDotProfileFollowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PurpleDotProfileFollowShareBinding>inflateInternal(inflater, R.layout.purple_dot_component_profile_follow_and_share, root, attachToRoot, component);
    }
    @NonNull
    public static PurpleDotProfileFollowShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurpleDotProfileFollowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach.
        return ViewDataBinding.<PurpleDotProfileFollowShareBinding>inflateInternal(inflater, R.layout.purple_dot_component_profile_follow_and_share, null, false, component);
    }
}
