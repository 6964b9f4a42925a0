/*
 * Binds the view_feed_product_type layout: a root ConstraintLayout, a RadioGroup and four
 * RadioButton fields, together with a FeedViewModel variable. The abstract setViewModel leaves
 * storing and applying the model to the concrete subclass, while getViewModel reads the protected
 * mViewModel that only a subclass can fill. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.FeedViewModel;

public abstract class ViewFeedProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RadioButton relatedProductRadioBtn;
  @NonNull
  public final RadioButton shortsProductRadioBtn;

  /**
   * Never written here; it stays null until a subclass assigns it.
   */
  protected FeedViewModel mViewModel;

  /**
   * Four RadioButton arguments share one type, and their order (shorts, related, then after
   * rootLayout and radioGroup, first and second) differs from the field declarations, so a swapped
   * argument would compile and bind the wrong button.
   */
  protected ViewFeedProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton shortsProductRadioBtn,
      RadioButton relatedProductRadioBtn,
      ConstraintLayout rootLayout, RadioGroup radioGroup, RadioButton firstRadioButton,
      RadioButton secondRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortsProductRadioBtn = shortsProductRadioBtn;
    this.relatedProductRadioBtn = relatedProductRadioBtn;
    this.rootLayout = rootLayout;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    // Null until a model has been stored; callers reading it before setViewModel must handle that.
    return mViewModel;
  }

  @NonNull
  public static ViewFeedProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return (ViewFeedProductTypeBinding)ViewDataBinding.<ViewFeedProductTypeBinding>inflateInternal(inflater, AppResources.layout.view_feed_product_type, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewFeedProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ViewFeedProductTypeBinding)ViewDataBinding.<ViewFeedProductTypeBinding>inflateInternal(inflater, AppResources.layout.view_feed_product_type, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ViewFeedProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
