/*
 * Typed handle for the view_mbnr03b_card_row_view data-binding layout. It exposes sixteen views:
 * two ConstraintLayouts, three ImageViews, ten TextViews and one plain View. The inflate overloads
 * are the only way to obtain one. Those without a component use DataBindingUtil's default, and all
 * of them end in ViewDataBinding.inflateInternal with this layout id.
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

public abstract class ViewMbnr03bCardRowViewBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final ImageView image1;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final ImageView image2;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;
  public final ImageView cardLogoImage;
  public final TextView cardSubText;
  /**
   * favoriteFlag is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  public final View favoriteFlag;
  public final ConstraintLayout rootLayout;
  public final TextView waveText;

  /**
   * The five extra views lead the parameter list in the reverse of their field order, followed by
   * root and the numbered views. With ten TextView parameters, a misordered call still compiles
   * and silently mixes up the fields.
   */
  protected ViewMbnr03bCardRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView waveText
        , ConstraintLayout rootLayout
        , View favoriteFlag
        , TextView cardSubText
        , ImageView cardLogoImage, ConstraintLayout root, ImageView image1, TextView text1, TextView text2,
      TextView text3, TextView text4, ImageView image2, TextView text5, TextView text6,
      TextView text7, TextView text8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveText = waveText;
    this.rootLayout = rootLayout;
    this.favoriteFlag = favoriteFlag;
    this.cardSubText = cardSubText;
    this.cardLogoImage = cardLogoImage;
    this.root = root;
    this.image1 = image1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.image2 = image2;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @NonNull
  public static ViewMbnr03bCardRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbnr03bCardRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. When false, a non-null root only supplies
    // layout parameters.
    return (ViewMbnr03bCardRowViewBinding)inflateInternal(inflater, AppResources.layout.view_mbnr03b_card_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMbnr03bCardRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbnr03bCardRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree that the caller must attach.
    return (ViewMbnr03bCardRowViewBinding)inflateInternal(inflater, AppResources.layout.view_mbnr03b_card_row_view, null, false, component);
  }
}
