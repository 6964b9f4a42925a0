/*
 * Declares the abstract binding for the view_purple_dot_recom_ip_short layout. Its final fields
 * hold the layout's media stubs, texts, images, divider and root layouts, each set once by the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class PurpleDotRecomBinding extends ViewDataBinding {
  /**
   * mediaView and mediaViewStub are separate fields of the same MediaViewStub type, each filled
   * from its own constructor argument.
   */
  public final MediaViewStub mediaView;

  public final TextView titleText;

  public final View dividerView;

  public final ImageView thumbnailImage;

  public final RadiusConstraintLayout rootLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutClipRoot;
  public final MediaViewStub mediaViewStub;
  public final ImageView profileImage;
  public final TextView tvClipTag;

  /**
   * The first four parameters fill the fields declared last; subclasses must follow the parameter
   * order shown here, not the field order.
   */
  protected PurpleDotRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClipTag,
      ImageView profileImage,
      MediaViewStub mediaViewStub,
      androidx.constraintlayout.widget.ConstraintLayout layoutClipRoot,
      MediaViewStub mediaView, TextView titleText, View dividerView, ImageView thumbnailImage,
      RadiusConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClipTag = tvClipTag;
    this.profileImage = profileImage;
    this.mediaViewStub = mediaViewStub;
    this.layoutClipRoot = layoutClipRoot;
    this.mediaView = mediaView;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.thumbnailImage = thumbnailImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PurpleDotRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached root that the caller must add to a parent.
    return ViewDataBinding.<PurpleDotRecomBinding>inflateInternal(inflater, R.layout.view_purple_dot_recom_ip_short, null, false, component);
  }

  @NonNull
  public static PurpleDotRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params for the inflated view, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<PurpleDotRecomBinding>inflateInternal(inflater, R.layout.view_purple_dot_recom_ip_short, root, attachToRoot, component);
  }
}
