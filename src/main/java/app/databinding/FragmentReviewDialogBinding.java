/*
 * Holds references to the thirteen views of the fragment_review_dialog layout and inflates that
 * layout. The views are a dim view, close and submit buttons, two image views, three image
 * containers, a recycler view and four text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called by the subclass made
 * during inflation, assigns each view to its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class FragmentReviewDialogBinding extends ViewDataBinding {
  public final View dimView;

  public final ImageButton closeButton;

  public final Button submitButton;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final FrameLayout firstImageContainer;

  public final FrameLayout secondImageContainer;

  public final FrameLayout thirdImageContainer;

  public final RecyclerView imageRecyclerView;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView countView;

  public final TextView guideView;

  /**
   * Parameters run in the same order as the fields. Several neighbours share a type (two
   * ImageViews, three FrameLayouts, four TextViews), so a reordering among them still compiles but
   * stores views under the wrong names.
   */
  protected FragmentReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dimView, ImageButton closeButton, Button submitButton,
      ImageView firstImageView, ImageView secondImageView, FrameLayout firstImageContainer,
      FrameLayout secondImageContainer, FrameLayout thirdImageContainer,
      RecyclerView imageRecyclerView, TextView titleView, TextView messageView, TextView countView,
      TextView guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstImageContainer = firstImageContainer;
    this.secondImageContainer = secondImageContainer;
    this.thirdImageContainer = thirdImageContainer;
    this.imageRecyclerView = imageRecyclerView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.countView = countView;
    this.guideView = guideView;
  }

  @NonNull
  public static FragmentReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentReviewDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDialogBinding>inflateInternal(inflater, AppResources.layout.fragment_review_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentReviewDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentReviewDialogBinding>inflateInternal(inflater, AppResources.layout.fragment_review_dialog, null, false, component);
  }
}
