/*
 * Binds the view_hmb_recommend_brand_row layout, exposing a SquareImageView, a title TextView, a
 * logo ImageView and the ConstraintLayout container, plus a RecommendBrandModule variable. The
 * module enters only through the abstract setBrandModule, and there is no getter, so only
 * subclasses and code in this package can read mBrandModule.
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

import com.velbenor.R;
import com.velbenor.common.view.SquareImageView;

import brand.RecommendBrandModule;

public abstract class HmbRecommendBrandRowBinding extends ViewDataBinding {
  public final SquareImageView imageView;

  /**
   * Starts null; this class never assigns it.
   */
  protected RecommendBrandModule mBrandModule;

  public final TextView titleText;

  public final ImageView logoView;

  public final ConstraintLayout container;

  protected HmbRecommendBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imageView, TextView titleText, ImageView logoView,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.logoView = logoView;
    this.container = container;
  }

  /**
   * Abstract; the subclass supplies how a RecommendBrandModule is applied.
   */
  public abstract void setBrandModule(RecommendBrandModule brandModule);

  @NonNull
  public static HmbRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was registered globally with DataBindingUtil,
    // or null if none was, and that value is passed through unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmbRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HmbRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmbRecommendBrandRowBinding>inflateInternal(inflater, R.layout.view_hmb_recommend_brand_row, root, attachToRoot, component);
  }
}
