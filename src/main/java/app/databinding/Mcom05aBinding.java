/*
 * Holds typed references to the views of the module_mcom05a layout: a rounded card container, a
 * brand logo inside its own constraint area, badge and thumbnail images, and a name text. It
 * declares no variables or setters, so it only holds views. The static inflate overloads create it
 * from the layout through ViewDataBinding.inflateInternal.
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

public abstract class Mcom05aBinding extends ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout cardLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final ImageView brandLogo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout brandLogoArea;

  /**
   * Parameters run logo area, logo, badge, card, name, thumbnail, which is not the field order.
   * brandLogo, badgeImage and thumbImage are all ImageView, so swapping any two at the call site
   * still compiles and silently wires the wrong views.
   */
  protected Mcom05aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout brandLogoArea,
      ImageView brandLogo,
      ImageView badgeImage, RadiusConstraintLayout cardLayout, TextView nameText,
      ImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogoArea = brandLogoArea;
    this.brandLogo = brandLogo;
    this.cardLayout = cardLayout;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.thumbImage = thumbImage;
  }

  @NonNull
  public static Mcom05aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mcom05aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as a child, while the returned
    // binding still refers to the layout's own views.
    return (Mcom05aBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_mcom05a, root, attachToRoot, component);
  }

  @NonNull
  public static Mcom05aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mcom05aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return (Mcom05aBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_mcom05a, null, false, component);
  }
}
