/*
 * Declares the view fields of a highlight-card layout and static factories that inflate it, and a
 * concrete subclass fills in the bindings. The short inflate overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call inflateInternal with the
 * card layout. The component-only path always inflates with a null parent and without attaching.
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

import com.velbenor.AppResources;

public abstract class MlcHighlightCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView highlightBadge;

  @NonNull
  public final ImageView highlightImage;

  @NonNull
  public final TextView highlightText;
  @NonNull
  public final ImageView flag;
  @NonNull
  public final ImageView image;

  /**
   * Arguments arrive in a different order than the fields are declared. A subclass must pass
   * image, flag, highlightBadge, highlightImage and highlightText in exactly this order, since
   * each is assigned to its named field and same-typed ImageViews could be swapped without a
   * compile error.
   */
  protected MlcHighlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView flag,
      ImageView highlightBadge, ImageView highlightImage, TextView highlightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.flag = flag;
    this.highlightBadge = highlightBadge;
    this.highlightImage = highlightImage;
    this.highlightText = highlightText;
  }

  @NonNull
  public static MlcHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MlcHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlcHighlightCardBinding>inflateInternal(inflater, AppResources.layout.view_mlc_highlight_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MlcHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlcHighlightCardBinding>inflateInternal(inflater, AppResources.layout.view_mlc_highlight_card, null, false, component);
  }
}
