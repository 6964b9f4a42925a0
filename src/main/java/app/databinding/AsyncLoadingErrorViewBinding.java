/*
 * View binding for a layout holding an error view and a loading view. inflate attaches the
 * layout's views under the given parent and then binds that parent. bind finds both children by id
 * under the root it is given. The parent passed to inflate becomes the binding's root, so getRoot
 * returns that same container rather than a newly created view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

/**
 * base loading, error 를 포함한 레이아웃
 */
public final class AsyncLoadingErrorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonErrorView errorView;

    @NonNull
    public final CommonLoadingView loadingView;

    private AsyncLoadingErrorViewBinding(@NonNull View rootView, @NonNull CommonErrorView errorView,
            @NonNull CommonLoadingView loadingView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AsyncLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at runtime. The layout is attached to the
        // parent and the parent then becomes the root, so without one there is nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because a parent is passed, LayoutInflater attaches the inflated views to it instead of
        // returning a detached tree.
        inflater.inflate(AppResources.layout.module_async_loading_error_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AsyncLoadingErrorViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        missingId: {
            id = AppResources.id.layout_error;
            CommonErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = AppResources.id.layout_loading;
            CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new AsyncLoadingErrorViewBinding((View) rootView, errorView, loadingView);
        }
        // Turns the failing id into its resource name so the message names the missing view.
        // layout_error is checked first, so if both views are missing only that one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
