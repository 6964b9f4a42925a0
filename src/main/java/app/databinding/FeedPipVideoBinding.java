/*
 * Binds the views of a video card layout: a dim overlay view, a thumbnail image, a
 * CommonTextureView, a relative container and a rounded card root. It also declares a protected
 * FeedPipVideoView reference for subclasses. A subclass constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores the five views. The static inflate overloads
 * all end in inflateInternal with the same layout resource. Forms without a component use the
 * default binding component, and the single-argument forms inflate with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.voddetail.view.picture.FeedPipVideoView;
import com.velbenor.common.player.view.CommonTextureView;

public abstract class FeedPipVideoBinding extends ViewDataBinding {
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final CommonTextureView textureView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RadiusConstraintLayout cardRoot;

  /**
   * The constructor never sets this field, so it stays null until a subclass assigns it.
   */
  protected FeedPipVideoView viewModel;

  /**
   * The five views are stored in parameter order and never change. The dim view is typed only as
   * View, so any view class in the layout fits it.
   */
  protected FeedPipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimView, ImageView thumbImage, CommonTextureView textureView,
      RelativeLayout videoContainer, RadiusConstraintLayout cardRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.thumbImage = thumbImage;
    this.textureView = textureView;
    this.videoContainer = videoContainer;
    this.cardRoot = cardRoot;
  }

  @NonNull
  public static FeedPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view to a parent.
    return ViewDataBinding.<FeedPipVideoBinding>inflateInternal(inflater, AppResources.layout.view_feed_pip_video, root, attachToRoot, component);
  }

  @NonNull
  public static FeedPipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout are not resolved against
    // any container.
    return ViewDataBinding.<FeedPipVideoBinding>inflateInternal(inflater, AppResources.layout.view_feed_pip_video, null, false, component);
  }
}
