/*
 * Looks up the six views of the module_msrt04a_loading layout by id and keeps them as typed
 * fields, using plain view binding with no variables or rebinds. inflate adds the layout's views
 * to the given parent and then calls bind on that parent, so the parent itself becomes the
 * binding's root. bind checks each id in turn and throws NullPointerException naming the first one
 * it cannot find. A binding is built only when all six views are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public final class RefreshLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout firstPageLayout;

  @NonNull
  public final LinearLayout pagingErrorLayout;

  @NonNull
  public final FrameLayout pagingLayout;

  @NonNull
  public final LottieAnimationView pagingLoadingView;

  @NonNull
  public final ImageView refreshIconFront;

  @NonNull
  public final TextView refreshTextView;

  private RefreshLoadingBinding(@NonNull View rootView, @NonNull FrameLayout firstPageLayout,
      @NonNull LinearLayout pagingErrorLayout, @NonNull FrameLayout pagingLayout,
      @NonNull LottieAnimationView pagingLoadingView, @NonNull ImageView refreshIconFront,
      @NonNull TextView refreshTextView) {
    this.rootView = rootView;
    this.firstPageLayout = firstPageLayout;
    this.pagingErrorLayout = pagingErrorLayout;
    this.pagingLayout = pagingLayout;
    this.pagingLoadingView = pagingLoadingView;
    this.refreshIconFront = refreshIconFront;
    this.refreshTextView = refreshTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so a null parent is rejected here with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(AppResources.layout.module_msrt04a_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static RefreshLoadingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      id = AppResources.id.first_page_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      FrameLayout firstPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPageLayout == null) {
        break missingId;
      }

      id = AppResources.id.paging_error;
      LinearLayout pagingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingErrorLayout == null) {
        break missingId;
      }

      id = AppResources.id.paging_layout;
      FrameLayout pagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingLayout == null) {
        break missingId;
      }

      id = AppResources.id.paging_loading;
      LottieAnimationView pagingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.refresh_icon_front;
      ImageView refreshIconFront = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconFront == null) {
        break missingId;
      }

      id = AppResources.id.refresh_text_view;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new RefreshLoadingBinding(rootView, firstPageLayout, pagingErrorLayout, pagingLayout,
          pagingLoadingView, refreshIconFront, refreshTextView);
    }
    // Example: if paging_loading is missing, id still holds AppResources.id.paging_loading, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
