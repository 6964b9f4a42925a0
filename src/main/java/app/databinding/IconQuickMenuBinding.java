/*
 * Holds typed references to a header field typed as a binding class and to four
 * CommonMediaVideoRecyclerView lists of an icon quick-menu module, and inflates that layout. Each
 * inflate overload without a component argument fills in the default component and passes on to
 * its deprecated twin. That twin calls ViewDataBinding.inflateInternal with the fixed layout id
 * and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView;

/**
 * 아이콘 빠른메뉴 전시
 */
public abstract class IconQuickMenuBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a view class.
   */
  @NonNull
  public final EasterEggBinding header;

  @NonNull
  public final CommonMediaVideoRecyclerView topVideoList;

  @NonNull
  public final CommonMediaVideoRecyclerView bottomVideoList;
  @NonNull
  public final CommonMediaVideoRecyclerView firstRow;
  @NonNull
  public final CommonMediaVideoRecyclerView secondRow;

  /**
   * The constructor order differs from the field order: secondRow and firstRow come before header,
   * so a subclass must pass them in this order.
   */
  protected IconQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMediaVideoRecyclerView secondRow,
      CommonMediaVideoRecyclerView firstRow,
      EasterEggBinding header, CommonMediaVideoRecyclerView topVideoList,
      CommonMediaVideoRecyclerView bottomVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondRow = secondRow;
    this.firstRow = firstRow;
    this.header = header;
    this.topVideoList = topVideoList;
    this.bottomVideoList = bottomVideoList;
  }

  @NonNull
  public static IconQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static IconQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout id is not a subtype
    // of this class.
    return (IconQuickMenuBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbnr02a_icon_quick_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IconQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static IconQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back unattached.
    return (IconQuickMenuBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbnr02a_icon_quick_menu, null, false, bindingComponent);
  }
}
