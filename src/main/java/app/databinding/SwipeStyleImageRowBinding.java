/*
 * Finds and holds the views of the swipe-style image row without data binding. bind looks up the
 * two ImageViews by id under a given root and wraps them, and inflate creates the layout and then
 * calls bind. If either ImageView is missing, binding stops with a NullPointerException that names
 * the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.R;

public final class SwipeStyleImageRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView detailVideoIcon;

    @NonNull
    public final ImageView image;

    private SwipeStyleImageRowBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView detailVideoIcon,
                                      @NonNull ImageView image,
                                      @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.detailVideoIcon = detailVideoIcon;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeStyleImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeStyleImageRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root can be added in a separate step; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.view_swipe_style_module_image_row, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeStyleImageRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.detail_video_ico;
            ImageView detailVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailVideoIcon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a root of another type throws
            // ClassCastException. root and contentLayout end up as the same object.
            RelativeLayout root = (RelativeLayout) rootView;
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new SwipeStyleImageRowBinding(root, detailVideoIcon, image, contentLayout);
        }
        // Turns the numeric id into its resource name, so the message shows a readable id rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
