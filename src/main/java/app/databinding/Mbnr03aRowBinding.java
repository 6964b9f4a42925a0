/*
 * Holds typed references to the fourteen views of the mbnr03a row layout and inflates that layout
 * through the data binding library. The constructor copies each view into a final field and
 * declares no binding variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with view_mbnr03a_row_view. The two overloads without a component argument use DataBindingUtil's
 * default component, and the two without a parent return a detached view.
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

public abstract class Mbnr03aRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView tagText;
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final ImageView cardLogoImage;
  @NonNull
  public final TextView cardSubText;
  @NonNull
  public final TextView waveText;

  /**
   * The parameter order differs from the field order: waveText, cardSubText, cardLogoImage and
   * cardLayout come before root. A subclass must pass its views in exactly this order, or views of
   * the same type will land in the wrong fields.
   */
  protected Mbnr03aRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView waveText,
      TextView cardSubText,
      ImageView cardLogoImage,
      ConstraintLayout cardLayout,
      ConstraintLayout root, ImageView icon, TextView titleText, TextView subtitleText,
      TextView labelText, ImageView thumbImage, TextView infoText, TextView valueText,
      TextView extraText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveText = waveText;
    this.cardSubText = cardSubText;
    this.cardLogoImage = cardLogoImage;
    this.cardLayout = cardLayout;
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.thumbImage = thumbImage;
    this.infoText = infoText;
    this.valueText = valueText;
    this.extraText = extraText;
    this.tagText = tagText;
  }

  @NonNull
  public static Mbnr03aRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr03aRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters only.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mbnr03a_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mbnr03aRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, and delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr03aRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated row has no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mbnr03a_row_view, null, false, component);
  }
}
