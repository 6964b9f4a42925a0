/*
 * Gives typed access to the views of the common_item_image_2column layout, so callers use fields
 * instead of looking each view up. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 * The class is abstract, so the object inflate returns is a concrete subclass that the data
 * binding library picks for this layout, and that subclass's constructor hands each view to the
 * protected constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CommonItemImage2ColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;
  @NonNull
  public final ImageView leftBottomTag;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flagLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flagRootLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightAreaLayout;

  /**
   * Views arrive by position, not by name, so this parameter order is a contract with the subclass
   * that calls it. Swapping two arguments of the same type, such as rightAreaLayout and
   * priceLayout, still compiles but wires each field to the wrong view.
   */
  protected CommonItemImage2ColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rightAreaLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.constraintlayout.widget.ConstraintLayout flagRootLayout
        , androidx.constraintlayout.widget.ConstraintLayout flagLayout
        , ImageView leftBottomTag, ImageView thumbnail, CardView cardView, ImageView badgeImage,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView heartImage,
      ImageView cartImage, ImageView shareImage, RelativeLayout infoLayout, TextView titleText,
      TextView priceText) {
    // Java requires the ViewDataBinding constructor to run first, before any of the final view
    // fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rightAreaLayout = rightAreaLayout;
    this.priceLayout = priceLayout;
    this.flagRootLayout = flagRootLayout;
    this.flagLayout = flagLayout;
    this.leftBottomTag = leftBottomTag;
    this.thumbnail = thumbnail;
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.heartImage = heartImage;
    this.cartImage = cartImage;
    this.shareImage = shareImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @NonNull
  public static CommonItemImage2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonItemImage2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemImage2ColumnBinding>inflateInternal(inflater, AppResources.layout.common_item_image_2column, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemImage2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonItemImage2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CommonItemImage2ColumnBinding>inflateInternal(inflater, AppResources.layout.common_item_image_2column, null, false, component);
  }
}
