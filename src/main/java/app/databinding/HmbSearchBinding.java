/*
 * Declares the base binding for the search screen layout fragment_hmb_search, exposing thirteen
 * views. Among them are the search input, the result list, an empty-state text, and the error and
 * loading views. A subclass supplies the concrete views through the protected constructor, which
 * copies each into a public final field. The inflate overloads build the binding by inflating the
 * layout through inflateInternal, either with the caller's component or with the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public abstract class HmbSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views are matched by position. Three ConstraintLayout parameters and three ImageView
   * parameters share a type, so swapping two of them still compiles, and the order alone ties each
   * field to its view; it must match the subclass's super call.
   */
  protected HmbSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView clearImage, LinearLayout contentLayout, ImageView micImage,
      TextView titleText, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      RecyclerView resultList, EditText searchInput, TextView emptyText, CommonErrorView errorView,
       CommonLoadingView loadingView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.contentLayout = contentLayout;
    this.micImage = micImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.resultList = resultList;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HmbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and the view is also added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HmbSearchBinding>inflateInternal(inflater, AppResources.layout.fragment_hmb_search, root, attachToRoot, component);
  }

  @NonNull
  public static HmbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmbSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<HmbSearchBinding>inflateInternal(inflater, AppResources.layout.fragment_hmb_search, null, false, component);
  }
}
