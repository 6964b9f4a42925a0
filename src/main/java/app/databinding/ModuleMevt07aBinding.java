/*
 * Binds the module_mevt07a layout and holds six final view references that the constructor fills.
 * Only the static inflate overloads create instances. The two overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the two that pass the
 * module_mevt07a layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts;

public abstract class ModuleMevt07aBinding extends ViewDataBinding {
  @NonNull
  public final CommonBlankModule blankModule;

  @NonNull
  public final NoticeViewParts noticeView;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout layoutBlack;
  /**
   * Typed as a plain View, so through this field callers get only View methods. The separate
   * noticeView field carries the NoticeViewParts type.
   */
  @NonNull
  public final View layoutNoticeView;
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Views are assigned by position. layoutRoot and rootLayout are both ConstraintLayout, so
   * swapping those two arguments compiles but stores each view in the other's field.
   */
  protected ModuleMevt07aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      View layoutNoticeView,
      com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout layoutBlack,
      CommonBlankModule blankModule, NoticeViewParts noticeView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutNoticeView = layoutNoticeView;
    this.layoutBlack = layoutBlack;
    this.blankModule = blankModule;
    this.noticeView = noticeView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ModuleMevt07aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component. Pass one explicitly through the
    // four-argument form to use a different component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMevt07aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true. In that case the inflated
    // view is also added to root.
    return ViewDataBinding.<ModuleMevt07aBinding>inflateInternal(inflater, AppResources.layout.module_mevt07a, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMevt07aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMevt07aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until someone
    // adds it to a container.
    return ViewDataBinding.<ModuleMevt07aBinding>inflateInternal(inflater, AppResources.layout.module_mevt07a, null, false, component);
  }
}
