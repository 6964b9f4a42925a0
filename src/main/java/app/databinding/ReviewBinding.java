/*
 * Holds the views of a review module: three buttons, a title, a pager in a nested-scroll wrapper,
 * count, rating, date, writer, body and label texts, a star row, and two nested ReviewItemBinding
 * objects. No variables are bound. Besides the inflate overloads, the bind overloads attach a
 * binding to a view that was already inflated from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class ReviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ReviewItemBinding itemViewFirst;

  @NonNull
  public final ReviewItemBinding itemViewSecond;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final InfiniteViewPager viewPager;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final TextView textWriter;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Twenty-four arguments in field order, of which two are nested bindings. There are three
   * Buttons, six LinearLayouts and seven TextViews, and within each type a swap compiles and puts
   * the wrong view in a field.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      Button btnLeft, Button btnCenter, Button btnRight, ImageView imageView,
      LinearLayout layoutTop, ConstraintLayout constraintBody, LinearLayout layoutContent,
      ReviewItemBinding itemViewFirst, ReviewItemBinding itemViewSecond, LinearLayout layoutFooter,
      TextView titleText, NestedScrollableWrapper scrollWrapper, LinearLayout layoutBottom,
      InfiniteViewPager viewPager, TextView textCount, TextView textRating,
      LinearLayout layoutStar, TextView textDate, LinearLayout layoutReply, TextView textWriter,
      TextView textBody, TextView textLabel, ConstraintLayout constraintRoot) {
    // _localFieldCount sets how many observable fields the base class makes room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.btnLeft = btnLeft;
    this.btnCenter = btnCenter;
    this.btnRight = btnRight;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.constraintBody = constraintBody;
    this.layoutContent = layoutContent;
    this.itemViewFirst = itemViewFirst;
    this.itemViewSecond = itemViewSecond;
    this.layoutFooter = layoutFooter;
    this.titleText = titleText;
    this.scrollWrapper = scrollWrapper;
    this.layoutBottom = layoutBottom;
    this.viewPager = viewPager;
    this.textCount = textCount;
    this.textRating = textRating;
    this.layoutStar = layoutStar;
    this.textDate = textDate;
    this.layoutReply = layoutReply;
    this.textWriter = textWriter;
    this.textBody = textBody;
    this.textLabel = textLabel;
    this.constraintRoot = constraintRoot;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate and bind overload uses this same layout resource.
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, AppResources.layout.module_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false: no parent supplies layout parameters.
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, AppResources.layout.module_review, null, false, bindingComponent);
  }

  public static ReviewBinding bind(@NonNull View view) {
    // For a view inflated without data binding, such as through a plain LayoutInflater, from this
    // layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited bind picks the binding class registered for the layout id, and the cast relies
    // on that class being a ReviewBinding subclass.
    return (ReviewBinding)bind(bindingComponent, view, AppResources.layout.module_review);
  }
}
