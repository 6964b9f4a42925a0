/*
 * An abstract binding that exposes the expanded promotion layout's views as public final fields
 * and declares one variable, the promotion view, bound through bindPromotionView. Every static
 * inflate overload ends in inflateInternal with this layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take
 * one. Constructor arguments go one to one into fields, so a subclass must pass views in parameter
 * order, not field declaration order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.gnb.GnbATypeExpandedPromotionView;

public abstract class GnbExpandedPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;
  @NonNull
  public final ImageView promotionImage;

  /**
   * Holds the promotion view variable. No code in this class assigns it, so it stays null until a
   * subclass stores a value.
   */
  protected GnbATypeExpandedPromotionView mPromotionView;

  /**
   * promotionImage comes first among the view parameters even though its field is declared last.
   * Swapping the order would assign an image to the wrong field without any compile error if the
   * types match.
   */
  protected GnbExpandedPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ImageView promotionImage, Button button, ImageView image1, ImageView image2, ImageView image3,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.button = button;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  /**
   * Nullable by annotation, so an implementation has to accept null.
   */
  public abstract void bindPromotionView(@Nullable GnbATypeExpandedPromotionView promotionView);

  @NonNull
  public static GnbExpandedPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnbExpandedPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag are passed straight through. Only this overload and the
    // two-argument one are what the other two delegate to.
    return ViewDataBinding.<GnbExpandedPromotionBinding>inflateInternal(inflater, AppResources.layout.view_gnb_a_expanded_promotion, parent, attachToParent, component);
  }

  @NonNull
  public static GnbExpandedPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnbExpandedPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root, which the caller must add to a
    // container itself.
    return ViewDataBinding.<GnbExpandedPromotionBinding>inflateInternal(inflater, AppResources.layout.view_gnb_a_expanded_promotion, null, false, component);
  }
}
