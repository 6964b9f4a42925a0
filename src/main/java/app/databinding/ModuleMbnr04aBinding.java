/*
 * Gives typed access to the views of the module_mbnr04a layout, among them a horizontal scroll
 * view, paired left and right images and banners, several nested layouts, two dividers, and a
 * nested EasterEggBinding for the header. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal. Instances come from a subclass that passes every
 * located view to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component.MBNR04ABannerImageView;

public abstract class ModuleMbnr04aBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds an EasterEggBinding rather than a View, so views inside it
   * are reached through that binding's own fields.
   */
  @NonNull
  public final EasterEggBinding headerBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * bannerLeft and bannerRight share a type with ivBannerFirst and ivBannerSecond, so the compiler
   * cannot catch a mix-up among these four.
   */
  @NonNull
  public final MBNR04ABannerImageView bannerLeft;

  @NonNull
  public final MBNR04ABannerImageView bannerRight;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintMiddle;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;
  /**
   * The four ivBanner fields are declared last, but they come first in the constructor's parameter
   * list.
   */
  @NonNull
  public final ImageView ivBannerBgFirst;
  @NonNull
  public final ImageView ivBannerBgSecond;
  @NonNull
  public final MBNR04ABannerImageView ivBannerFirst;
  @NonNull
  public final MBNR04ABannerImageView ivBannerSecond;

  /**
   * The leading parameters run in reverse of declaration: ivBannerSecond before ivBannerFirst, and
   * ivBannerBgSecond before ivBannerBgFirst. Each pair has the same type, so a caller that passes
   * first before second still compiles but swaps the two banners. The same holds for imageLeft and
   * imageRight and for dividerTop and dividerBottom. After ivBannerBgFirst, the parameters follow
   * declaration order from headerBinding through dividerBottom.
   */
  protected ModuleMbnr04aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBNR04ABannerImageView ivBannerSecond,
      MBNR04ABannerImageView ivBannerFirst,
      ImageView ivBannerBgSecond,
      ImageView ivBannerBgFirst,
      EasterEggBinding headerBinding, ConstraintLayout container, HorizontalScrollView scrollView,
      ImageView imageLeft, ImageView imageRight, MBNR04ABannerImageView bannerLeft,
      MBNR04ABannerImageView bannerRight, LinearLayout linearTop, RelativeLayout relativeTop,
      ConstraintLayout constraintTop, ConstraintLayout constraintMiddle,
      LinearLayout linearBottom, FrameLayout frameLayout, ConstraintLayout constraintBottom,
      RelativeLayout relativeBottom, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerSecond = ivBannerSecond;
    this.ivBannerFirst = ivBannerFirst;
    this.ivBannerBgSecond = ivBannerBgSecond;
    this.ivBannerBgFirst = ivBannerBgFirst;
    this.headerBinding = headerBinding;
    this.container = container;
    this.scrollView = scrollView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.linearTop = linearTop;
    this.relativeTop = relativeTop;
    this.constraintTop = constraintTop;
    this.constraintMiddle = constraintMiddle;
    this.linearBottom = linearBottom;
    this.frameLayout = frameLayout;
    this.constraintBottom = constraintBottom;
    this.relativeBottom = relativeBottom;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ModuleMbnr04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbnr04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes module_mbnr04a as the layout to inflate and bind. The caller's root and attachToRoot
    // reach inflateInternal unchanged.
    return ViewDataBinding.<ModuleMbnr04aBinding>inflateInternal(inflater, AppResources.layout.module_mbnr04a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbnr04aBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so layout_ attributes on the root are not
    // resolved and the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbnr04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMbnr04aBinding>inflateInternal(inflater, AppResources.layout.module_mbnr04a, null, false, component);
  }
}
