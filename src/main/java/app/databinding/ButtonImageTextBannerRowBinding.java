/*
 * Wraps a two-item banner row built from an inflated layout and exposes its root and six child
 * views as final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id and then either builds the binding or throws, naming the
 * first id it could not find. The constructor only stores what bind found, so each field is set
 * once and never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.R;

public final class ButtonImageTextBannerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout mRootView;

    @NonNull
    public final LinearLayout contentsRow;

    @NonNull
    public final ImageView firstContentsImage;

    @NonNull
    public final RelativeLayout firstContentsLayout;

    @NonNull
    public final TextView firstContentsText;

    @NonNull
    public final ImageView secondContentsImage;

    @NonNull
    public final RelativeLayout secondContentsLayout;

    @NonNull
    public final TextView secondContentsText;

    private ButtonImageTextBannerRowBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout contentsRow, @NonNull ImageView firstContentsImage,
                                            @NonNull RelativeLayout firstContentsLayout, @NonNull TextView firstContentsText,
                                            @NonNull ImageView secondContentsImage,
                                            @NonNull RelativeLayout secondContentsLayout,
                                            @NonNull TextView secondContentsText) {
        this.mRootView = rootView;
        this.contentsRow = contentsRow;
        this.firstContentsImage = firstContentsImage;
        this.firstContentsLayout = firstContentsLayout;
        this.firstContentsText = firstContentsText;
        this.secondContentsImage = secondContentsImage;
        this.secondContentsLayout = secondContentsLayout;
        this.secondContentsText = secondContentsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ButtonImageTextBannerRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonImageTextBannerRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because, when attaching, it returns the parent
        // instead of the row. The row is added by hand below, so bind still receives the row root.
        View root = inflater.inflate(R.layout.view_button_image_text_banner_module_a_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonImageTextBannerRowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            // The root view is itself the contents row, so it needs no lookup and cannot be
            // missing.
            LinearLayout contentsRow = (LinearLayout) rootView;

            // Lookups run in a fixed order, and id is updated before each one. The first null
            // result leaves the block with id still naming that view.
            id = R.id.first_contents_image;
            ImageView firstContentsImage = ViewBindings.findChildViewById(rootView, id);
            if (firstContentsImage == null) {
                break missingId;
            }

            id = R.id.first_contents_layout;
            RelativeLayout firstContentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstContentsLayout == null) {
                break missingId;
            }

            id = R.id.first_contents_text;
            TextView firstContentsText = ViewBindings.findChildViewById(rootView, id);
            if (firstContentsText == null) {
                break missingId;
            }

            id = R.id.second_contents_image;
            ImageView secondContentsImage = ViewBindings.findChildViewById(rootView, id);
            if (secondContentsImage == null) {
                break missingId;
            }

            id = R.id.second_contents_layout;
            RelativeLayout secondContentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondContentsLayout == null) {
                break missingId;
            }

            id = R.id.second_contents_text;
            TextView secondContentsText = ViewBindings.findChildViewById(rootView, id);
            if (secondContentsText == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ButtonImageTextBannerRowBinding((LinearLayout) rootView, contentsRow,
                    firstContentsImage, firstContentsLayout, firstContentsText, secondContentsImage,
                    secondContentsLayout, secondContentsText);
        }
        // For example, if the first image and the first layout are found but first_contents_text
        // is not, id still holds R.id.first_contents_text. The message then ends with that id's
        // full resource name, in the package:id/first_contents_text form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
