/*
 * Describes a loading layout with a progress bar, a message text view and a container, plus a
 * protected slot for the loading view behind it. Static inflate overloads forward to
 * ViewDataBinding.inflateInternal with the layout id. When the caller omits them, they fill in the
 * default component and a null, detached parent. The constructor stores only views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.progressbar.CustomProgressBar;
import com.velbenor.common.player.view.middle.VodMiddleDealLoadingView;

public abstract class VodMiddleDealLoadingBinding extends ViewDataBinding {
  public final CustomProgressBar progressBar;

  public final TextView messageTextView;

  public final LinearLayout containerLayout;

  /**
   * The constructor leaves this null; setDealLoadingView is the setter that subclasses implement.
   */
  protected VodMiddleDealLoadingView mDealLoadingView;

  /**
   * The parameters run message text, progress bar, container, which differs from the field order.
   */
  protected VodMiddleDealLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, CustomProgressBar progressBar, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.messageTextView = messageTextView;
    this.containerLayout = containerLayout;
  }

  public abstract void setDealLoadingView(VodMiddleDealLoadingView dealLoadingView);

  @NonNull
  public static VodMiddleDealLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDealLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal builds; attachToRoot true adds its root
    // to the given parent.
    return ViewDataBinding.<VodMiddleDealLoadingBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_deal_loading, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleDealLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDealLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the root itself.
    return ViewDataBinding.<VodMiddleDealLoadingBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_deal_loading, null, false, component);
  }
}
