/*
 * Declares typed view fields for a mixed 1x1 content item layout, along with static factories that
 * inflate it through the data binding library. The concrete subclass passes the views into the
 * constructor. Each inflate overload reaches inflateInternal with the same layout resource and
 * differs only in parent, attach flag and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MixedItem1x1Binding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references. The views arrive in a different order from the field declarations, so
   * a caller must follow this parameter list and not the field order.
   */
  protected MixedItem1x1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      ImageView image5, ConstraintLayout contentLayout, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static MixedItem1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedItem1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MixedItem1x1Binding>inflateInternal(inflater, AppResources.layout.layout_contents_item_mixed_1x1, root, attachToRoot, component);
  }

  @NonNull
  public static MixedItem1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedItem1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the root's XML layout params are not
    // applied until it is added to a container.
    return ViewDataBinding.<MixedItem1x1Binding>inflateInternal(inflater, AppResources.layout.layout_contents_item_mixed_1x1, null, false, component);
  }
}
