/*
 * Abstract data binding for the activity_init layout. It holds references to six views of that
 * layout and an Init variable, and leaves setActivity abstract. Its static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal, which returns the binding built for it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, so every path inflates the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ActivityInitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout flagLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected Init mActivity;

  /**
   * Each view is stored as given. The parameter order differs from the field order, so callers
   * must pass views in the order listed here.
   */
  protected ActivityInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ImageView backgroundImage, ConstraintLayout rootLayout,
      CommonVideoView videoView, ConstraintLayout flagLayout, AppCompatImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.videoView = videoView;
    this.flagLayout = flagLayout;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_init, null, false, component);
  }

  /**
   * The activity argument may be null.
   */
  public abstract void setActivity(@Nullable Init activity);
}
