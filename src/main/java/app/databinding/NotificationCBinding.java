/*
 * Typed holder for the views of a notification layout with an icon and two text cards, built by
 * inflating that layout through the data binding library. The constructor only copies its seven
 * view arguments into final fields, and the inflate overloads without a component add the default
 * one before reaching inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class NotificationCBinding extends ViewDataBinding {
  public final CardView firstCard;

  public final TextView firstText;

  public final ImageView iconImage;

  public final CardView secondCard;

  public final TextView secondText;

  public final ConstraintLayout contentLayout;

  public final LinearLayout rootLayout;

  /**
   * rootLayout comes first among the parameters but last among the assignments; fields match by
   * name, so only the parameter list must stay in step with the calling subclass.
   */
  protected NotificationCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconImage, CardView firstCard, TextView firstText,
      CardView secondCard, TextView secondText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondCard = secondCard;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NotificationCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload, so the result has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A resource bound to an unrelated binding class makes this cast throw ClassCastException.
    return (NotificationCBinding)inflateInternal(inflater, AppResources.layout.module_pgm_notification_c, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NotificationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so no parent layout params are applied.
    return (NotificationCBinding)inflateInternal(inflater, AppResources.layout.module_pgm_notification_c, null, false, bindingComponent);
  }
}
