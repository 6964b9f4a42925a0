/*
 * Holds typed references to the view_hometab_scroll_row layout: an InvertedBackgroundColorView, a
 * root ConstraintLayout, a CardView with an ImageView, an InvertedColorTextView and an
 * InvertedTextLottieImageView. A caller gets an instance from an inflate overload, each routing to
 * ViewDataBinding.inflateInternal with that layout; the protected constructor only records the
 * views in final fields and passes the root and field count to the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.invertedview.InvertedBackgroundColorView;
import com.velbenor.cjmall.common.view.invertedview.InvertedColorTextView;
import com.velbenor.cjmall.common.view.invertedview.InvertedTextLottieImageView;

public abstract class ViewHometabScrollRowBinding extends ViewDataBinding {
  @NonNull
  public final InvertedBackgroundColorView backgroundColorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InvertedColorTextView colorTextView;

  @NonNull
  public final InvertedTextLottieImageView lottieImageView;

  /**
   * The argument order matches the field declaration order, backgroundColorView first and
   * lottieImageView last.
   */
  protected ViewHometabScrollRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvertedBackgroundColorView backgroundColorView, ConstraintLayout rootLayout,
      CardView cardView, ImageView imageView, InvertedColorTextView colorTextView,
      InvertedTextLottieImageView lottieImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColorView = backgroundColorView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.colorTextView = colorTextView;
    this.lottieImageView = lottieImageView;
  }

  @NonNull
  public static ViewHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached root, default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The cast only narrows the generic result to this abstract type; the object is the subclass
    // inflateInternal builds.
    return (ViewHometabScrollRowBinding)ViewDataBinding.<ViewHometabScrollRowBinding>inflateInternal(inflater, AppResources.layout.view_hometab_scroll_row, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With root set and attachToRoot true the row is already added to root on return.
    return (ViewHometabScrollRowBinding)ViewDataBinding.<ViewHometabScrollRowBinding>inflateInternal(inflater, AppResources.layout.view_hometab_scroll_row, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ViewHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
