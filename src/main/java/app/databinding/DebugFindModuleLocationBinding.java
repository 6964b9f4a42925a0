/*
 * Binds the debug layout with the module type code field, result list and tab selector: it
 * inflates the layout, looks up nine required child views by resource id, and exposes them as
 * final fields next to the CoordinatorLayout root. Both inflate overloads end in bind, and bind
 * also works on a view inflated elsewhere. bind either returns a binding with every field set or
 * throws, so callers never get a partly bound instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public final class DebugFindModuleLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadiusConstraintLayout btnFindLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final EditText findModuleTypeCode;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar tabSelector;

  @NonNull
  public final RecyclerView tabSelectorList;

  @NonNull
  public final TextView textFutureTime;

  @NonNull
  public final TextView textFutureTimeHint;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DebugFindModuleLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadiusConstraintLayout btnFindLayout, @NonNull LottieAnimationView progressBar,
      @NonNull EditText findModuleTypeCode, @NonNull ConstraintLayout progressLayout,
      @NonNull RecyclerView resultList, @NonNull Toolbar tabSelector,
      @NonNull RecyclerView tabSelectorList, @NonNull TextView textFutureTime,
      @NonNull TextView textFutureTimeHint) {
    this.rootView = rootView;
    this.btnFindLayout = btnFindLayout;
    this.progressBar = progressBar;
    this.findModuleTypeCode = findModuleTypeCode;
    this.progressLayout = progressLayout;
    this.resultList = resultList;
    this.tabSelector = tabSelector;
    this.tabSelectorList = tabSelectorList;
    this.textFutureTime = textFutureTime;
    this.textFutureTimeHint = textFutureTimeHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFindModuleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFindModuleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, then attaches by hand. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.debug_find_module_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFindModuleLocationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still holds the id of the
    // first missing view, which the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside it
    // is reached only when all nine views are found.
    missingId: {
      id = AppResources.id.btn_find;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; a
      // view found with the wrong type fails here with a ClassCastException rather than coming
      // back as null.
      RadiusConstraintLayout btnFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnFindLayout == null) {
        break missingId;
      }

      id = AppResources.id.common_progressbar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.find_module_type_code;
      EditText findModuleTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (findModuleTypeCode == null) {
        break missingId;
      }

      id = AppResources.id.progress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = AppResources.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = AppResources.id.tab_selector;
      Toolbar tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = AppResources.id.tab_selector_list;
      RecyclerView tabSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectorList == null) {
        break missingId;
      }

      id = AppResources.id.text_future_time;
      TextView textFutureTime = ViewBindings.findChildViewById(rootView, id);
      if (textFutureTime == null) {
        break missingId;
      }

      id = AppResources.id.text_future_time_hint;
      TextView textFutureTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (textFutureTimeHint == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view tree whose root is not a
      // CoordinatorLayout throws ClassCastException here.
      return new DebugFindModuleLocationBinding((CoordinatorLayout) rootView, btnFindLayout,
          progressBar, findModuleTypeCode, progressLayout, resultList, tabSelector, tabSelectorList,
          textFutureTime, textFutureTimeHint);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/result_list when the result list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
