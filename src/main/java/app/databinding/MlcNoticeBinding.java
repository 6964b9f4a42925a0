/*
 * Abstract data binding for the view_mlc_notice layout, holding a LinearLayout root and two
 * marquee views. Every static inflate overload ends in ViewDataBinding.inflateInternal. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take it from the caller. A subclass fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.common.MLCMarqueeView;

public abstract class MlcNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The unqualified MLCMarqueeView is the imported chatview.common class; ppmmvNotice below uses a
   * different class with the same simple name from the chatview.notice package.
   */
  @NonNull
  public final MLCMarqueeView marqueeView;
  @NonNull
  public final com.velbenor.cjmall.mlc.chatview.notice.MLCMarqueeView ppmmvNotice;

  /**
   * The parameter order differs from the field order: the notice marquee comes first, then the
   * root layout, then the common marquee.
   */
  protected MlcNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velbenor.cjmall.mlc.chatview.notice.MLCMarqueeView ppmmvNotice,
      LinearLayout rootLayout, MLCMarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppmmvNotice = ppmmvNotice;
    this.rootLayout = rootLayout;
    this.marqueeView = marqueeView;
  }

  @NonNull
  public static MlcNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlcNoticeBinding>inflateInternal(inflater, AppResources.layout.view_mlc_notice, root, attachToRoot, component);
  }

  @NonNull
  public static MlcNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the notice view comes back unattached.
    return ViewDataBinding.<MlcNoticeBinding>inflateInternal(inflater, AppResources.layout.view_mlc_notice, null, false, component);
  }
}
