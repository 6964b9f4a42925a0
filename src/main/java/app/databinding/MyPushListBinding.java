/*
 * Holds direct references to the views of the fragment_my_push_list layout: a header with text, a
 * loading area with a progress bar, an empty-state image and text, a notice image, a
 * SortingTabRecyclerView and a BaseRecyclerView. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal, which passes the found views to the protected constructor. The
 * inflate overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public abstract class MyPushListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SortingTabRecyclerView pushListView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * pushListView comes first here, and the rest follow no field order. emptyImage and noticeImage
   * are both ImageViews, headerLayout and loadingLayout are both LinearLayouts, and emptyText and
   * headerText are both TextViews, so a swapped pair compiles but binds the wrong views.
   */
  protected MyPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortingTabRecyclerView pushListView, ImageView emptyImage, TextView emptyText,
      ImageView noticeImage, LinearLayout headerLayout, ProgressBar progressBar,
      BaseRecyclerView recyclerView, LinearLayout loadingLayout, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.loadingLayout = loadingLayout;
    this.noticeImage = noticeImage;
    this.progressBar = progressBar;
    this.pushListView = pushListView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPushListBinding>inflateInternal(inflater, AppResources.layout.fragment_my_push_list, null, false, component);
  }

  @NonNull
  public static MyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this path and the deprecated overload inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPushListBinding>inflateInternal(inflater, AppResources.layout.fragment_my_push_list, root, attachToRoot, component);
  }
}
