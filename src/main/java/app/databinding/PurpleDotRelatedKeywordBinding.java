/*
 * Exposes the views of the fragment_purple_dot_related_keyword layout as typed fields, including a
 * keyword RecyclerView, error and loading views and navigation bar controls, so callers need no
 * view lookups. The static inflate overloads produce instances through
 * ViewDataBinding.inflateInternal. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variable, so it only holds
 * these references for the concrete subclass the library returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;

public abstract class PurpleDotRelatedKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final ConstraintLayout keywordLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final PPDErrorView errorView;

  /**
   * This field and the six after it come last in the constructor's parameter list but are assigned
   * first. Assignment order has no effect; only the parameter order matters.
   */
  @NonNull
  public final android.view.View navigationBarLayer;

  @NonNull
  public final android.view.View navigationBarPage;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.ImageView homeBtn;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final com.velbenor.cjmall.purpledot.view.common.PPDErrorView pageErrorView;

  /**
   * The subclass passes views positionally, in exactly this order. errorView and pageErrorView
   * share a type, as do navigationBarLayer, navigationBarPage, backBtn and loadingView, along with
   * several ImageView and ConstraintLayout parameters. Swapping any two arguments of one type
   * compiles but binds the wrong view to a field.
   */
  protected PurpleDotRelatedKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView shareImage, RecyclerView keywordList,
      ConstraintLayout keywordLayout, ImageView emptyImage, TextView titleText,
      ConstraintLayout topLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      ConstraintLayout footerLayout, TextView messageText, PPDErrorView errorView, android.view.View navigationBarLayer, android.view.View navigationBarPage, android.widget.ImageView closeBtn, android.view.View backBtn, android.widget.ImageView homeBtn, android.view.View loadingView, com.velbenor.cjmall.purpledot.view.common.PPDErrorView pageErrorView) {
    // ViewDataBinding must be initialized with the component, root and field count before any of
    // the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBarLayer = navigationBarLayer;
    this.navigationBarPage = navigationBarPage;
    this.closeBtn = closeBtn;
    this.backBtn = backBtn;
    this.homeBtn = homeBtn;
    this.loadingView = loadingView;
    this.pageErrorView = pageErrorView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.keywordList = keywordList;
    this.keywordLayout = keywordLayout;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.errorView = errorView;
  }

  @NonNull
  public static PurpleDotRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PurpleDotRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotRelatedKeywordBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_related_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PurpleDotRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached, and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<PurpleDotRelatedKeywordBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_related_keyword, null, false, component);
  }
}
