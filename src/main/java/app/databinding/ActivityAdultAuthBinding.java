/*
 * Holds typed references to the views of the adult-auth activity layout, built either by inflating
 * that layout or by binding an already inflated root. Both inflate overloads end in bind. bind
 * looks up the loading view, the progress layout and the web view by id, and throws if any one is
 * absent, so every public field is set once a binding exists. The root view itself also serves as
 * rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public final class ActivityAdultAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout progressbarLayout;

    @NonNull
    public final CustomWebView webview;

    private ActivityAdultAuthBinding(@NonNull RelativeLayout rootView,
        @NonNull CommonLoadingView loadingView, @NonNull RelativeLayout rootContainer,
        @NonNull RelativeLayout progressbarLayout, @NonNull CustomWebView webview) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rootContainer = rootContainer;
        this.progressbarLayout = progressbarLayout;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdultAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root element's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdultAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and
        // attaching is done by addView below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(AppResources.layout.activity_adult_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdultAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Reaching the return means all three views were found.
        missingId: {
            id = AppResources.id.loading_view;
            CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root view is the container, so it must be a RelativeLayout or this cast throws
            // ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = AppResources.id.progressbar;
            RelativeLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLayout == null) {
                break missingId;
            }

            id = AppResources.id.webview;
            CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityAdultAuthBinding((RelativeLayout) rootView, loadingView,
                    rootContainer, progressbarLayout, webview);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
