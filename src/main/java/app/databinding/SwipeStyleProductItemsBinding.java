/*
 * Declares handles for the view_swipe_style_product_items layout: one LinearLayout and four
 * SwipeStyleProductItemBinding fields. Each of those four is the binding of its own included card
 * layout, so each card's views are reached through its nested binding. A concrete subclass fills
 * them once through the protected constructor. The static inflate overloads all reach
 * inflateInternal with this layout, and the undeprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class SwipeStyleProductItemsBinding extends ViewDataBinding {
  /**
   * The four cards share one binding type, so code that walks them can treat firstCard through
   * fourthCard alike.
   */
  @NonNull
  public final SwipeStyleProductItemBinding firstCard;

  @NonNull
  public final SwipeStyleProductItemBinding secondCard;

  @NonNull
  public final SwipeStyleProductItemBinding thirdCard;

  @NonNull
  public final SwipeStyleProductItemBinding fourthCard;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * The card arguments are stored in the order given; swapping two of them compiles and silently
   * swaps which card each field names.
   */
  protected SwipeStyleProductItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeStyleProductItemBinding firstCard,
      SwipeStyleProductItemBinding secondCard, SwipeStyleProductItemBinding thirdCard,
      SwipeStyleProductItemBinding fourthCard, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.listLayout = listLayout;
  }

  @NonNull
  public static SwipeStyleProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeStyleProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeStyleProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return ViewDataBinding.<SwipeStyleProductItemsBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_swipe_style_product_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwipeStyleProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false, so the root is returned detached.
    return ViewDataBinding.<SwipeStyleProductItemsBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.view_swipe_style_product_items, null, false, component);
  }
}
