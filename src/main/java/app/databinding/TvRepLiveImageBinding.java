/*
 * Binds the view_tv_rep_live_image layout. It keeps references to a content view, a
 * TvRepChatRecyclerView, title and subtitle texts, left and right LinearLayouts, and a
 * CommonItemImage. The class only stores these views. Instances come from the inflate overloads,
 * which all reach inflateInternal with this layout id, the shorter ones after adding the default
 * binding component.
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
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.tv.rep.TvRepChatRecyclerView;

/**
 * contentView is typed as a plain View, so callers get only View methods on it unless they cast
 * it.
 */
public abstract class TvRepLiveImageBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TvRepChatRecyclerView chatRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CommonItemImage itemImage;

  /**
   * Parameters follow the field declaration order here. Even so, the two TextViews and the two
   * LinearLayouts are told apart only by position, so swapped arguments would still compile.
   */
  protected TvRepLiveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TvRepChatRecyclerView chatRecyclerView, TextView titleText,
      TextView subTitleText, LinearLayout leftLayout, LinearLayout rightLayout,
      CommonItemImage itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.chatRecyclerView = chatRecyclerView;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.itemImage = itemImage;
  }

  @NonNull
  public static TvRepLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component first; the deprecated overload then does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRepLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvRepLiveImageBinding>inflateInternal(inflater, AppResources.layout.view_tv_rep_live_image, root, attachToRoot, component);
  }

  @NonNull
  public static TvRepLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRepLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent, leaving the caller to attach the root.
    return ViewDataBinding.<TvRepLiveImageBinding>inflateInternal(inflater, AppResources.layout.view_tv_rep_live_image, null, false, component);
  }
}
