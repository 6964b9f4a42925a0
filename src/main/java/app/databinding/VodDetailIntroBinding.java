/*
 * Declares the close button, root layout, image pager and indicator views of a video detail intro
 * layout, a protected pager-view variable, and static inflate overloads. Subclasses supply
 * setIntroPager. The non-deprecated overloads pass the default binding component to the deprecated
 * ones, which call the data binding runtime and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.view.IntroImagePagerView;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class VodDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final InfiniteViewPager imagePager;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Field for the pager-view variable; it is protected so that the subclass implementing
   * setIntroPager can store it.
   */
  protected IntroImagePagerView mIntroPager;

  /**
   * Views are stored in the same order they are passed: close button, root layout, pager,
   * indicator layout.
   */
  protected VodDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout rootLayout, InfiniteViewPager imagePager,
      LinearLayout indicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.imagePager = imagePager;
    this.indicatorLayout = indicatorLayout;
  }

  /**
   * Accepts null, per the annotation.
   */
  public abstract void setIntroPager(@Nullable IntroImagePagerView introPager);

  @NonNull
  public static VodDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The cast relies on the
    // layout producing this binding type.
    return (VodDetailIntroBinding)ViewDataBinding.<VodDetailIntroBinding>inflateInternal(inflater, AppResources.layout.view_vod_detail_intro, root, attachToRoot, component);
  }

  @NonNull
  public static VodDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (VodDetailIntroBinding)ViewDataBinding.<VodDetailIntroBinding>inflateInternal(inflater, AppResources.layout.view_vod_detail_intro, null, false, component);
  }
}
