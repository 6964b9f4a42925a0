/*
 * Holds the views of an event item layout: images, texts, cards, a container and two
 * ConstraintLayouts. It keeps no bindable variables. Static inflate overloads build it from
 * module_mevt01_item_view, and the constructor stores each view in its matching field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ModuleMevt01ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView bannerImage;
  @NonNull
  public final TextView dateFlag;
  @NonNull
  public final CardView imageLayout;
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * The parameter order differs from the field declaration order: itemLayout, imageLayout,
   * dateFlag and bannerImage come first. Subclasses must pass views positionally in this order.
   */
  protected ModuleMevt01ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout,
      CardView imageLayout,
      TextView dateFlag,
      ImageView bannerImage,
      ImageView image, ConstraintLayout root, TextView title, TextView subtitle,
      LinearLayout container, CardView card) {
    // Each argument is assigned to the field with the same name, so the order of assignment has no
    // effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.imageLayout = imageLayout;
    this.dateFlag = dateFlag;
    this.bannerImage = bannerImage;
    this.image = image;
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.card = card;
  }

  @NonNull
  public static ModuleMevt01ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMevt01ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_mevt01_item_view under the given parent and casts the result to this type.
    return (ModuleMevt01ItemViewBinding)inflateInternal(inflater, AppResources.layout.module_mevt01_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMevt01ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this delegates to the two-argument inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMevt01ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is null and attachToRoot is false, so the view is returned detached.
    return (ModuleMevt01ItemViewBinding)inflateInternal(inflater, AppResources.layout.module_mevt01_item_view, null, false, component);
  }
}
