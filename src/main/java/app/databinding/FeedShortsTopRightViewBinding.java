/*
 * Exposes the views of the layout_feed_shorts_top_right_view layout as typed fields and holds a
 * FeedViewModel field. A concrete subclass fills that field through the abstract setViewModel.
 * Instances come from the static inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.FeedViewModel;

public abstract class FeedShortsTopRightViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLike;

  @NonNull
  public final AppCompatImageView iconComment;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Null until setViewModel is called; it is protected so that the implementing subclass can store
   * it and read it.
   */
  protected FeedViewModel mViewModel;

  /**
   * Parameters are matched by position. iconLike, iconComment and iconShare share a type, as do
   * topLayout and bottomLayout, so a swap would compile and bind the wrong view to a field.
   */
  protected FeedShortsTopRightViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconLike, AppCompatImageView iconComment,
      AppCompatImageView iconShare, TextView countText, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLike = iconLike;
    this.iconComment = iconComment;
    this.iconShare = iconShare;
    this.countText = countText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Implemented by the concrete subclass; a null view model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @NonNull
  public static FeedShortsTopRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedShortsTopRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShortsTopRightViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_top_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedShortsTopRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedShortsTopRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<FeedShortsTopRightViewBinding>inflateInternal(inflater, AppResources.layout.layout_feed_shorts_top_right_view, null, false, component);
  }
}
