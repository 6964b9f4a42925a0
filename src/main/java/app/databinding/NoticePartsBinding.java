/*
 * Exposes the notice layout's image, container, title text and web view as final fields, and
 * inflates that layout through four overloads. The overloads without a component argument pass the
 * default binding component to the deprecated ones. Those call inflateInternal with the notice
 * layout id and return the concrete generated subclass.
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
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public abstract class NoticePartsBinding extends ViewDataBinding {
  /**
   * The field values come from the subclass that located the views, and none of them can be
   * reassigned after construction.
   */
  protected NoticePartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noticeImage, ConstraintLayout noticeLayout, TextView noticeTitle,
      CustomWebView noticeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeImage = noticeImage;
    this.noticeLayout = noticeLayout;
    this.noticeTitle = noticeTitle;
    this.noticeWebView = noticeWebView;
  }

  @NonNull
  public static NoticePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If root is null, nothing is
    // attached whatever the flag says.
    return ViewDataBinding.<NoticePartsBinding>inflateInternal(inflater, AppResources.layout.view_notice_parts, root, attachToRoot, component);
  }

  @NonNull
  public static NoticePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<NoticePartsBinding>inflateInternal(inflater, AppResources.layout.view_notice_parts, null, false, component);
  }

  public final ImageView noticeImage;

  public final ConstraintLayout noticeLayout;

  public final TextView noticeTitle;

  public final CustomWebView noticeWebView;
}
