/*
 * Holds fourteen references for a TV ranking product layout, twelve of them views and two of type
 * CommonCircleAlarmBinding, and inflates that layout. Each reference is fixed once in the
 * constructor and never reassigned. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal with the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;

public abstract class TvRankingProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonItemInfoType01 itemInfo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CommonItemImage productImage;

  @NonNull
  public final CommonCircleAlarmBinding rankingItem;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rankText;
  @NonNull
  public final CommonCircleAlarmBinding alarmLayout;
  @NonNull
  public final CommonItemImage itemImage;
  @NonNull
  public final ConstraintLayout moduleLayout;
  @NonNull
  public final TextView tvBroadcastTime;
  @NonNull
  public final TextView tvModuleType;
  @NonNull
  public final TextView tvRank;

  /**
   * Six parameters are TextView, and there are two each of CommonCircleAlarmBinding,
   * CommonItemImage and ConstraintLayout, in an order unlike the field order. Swapping any
   * same-typed pair still compiles but stores the wrong reference.
   */
  protected TvRankingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRank,
      TextView tvModuleType,
      TextView tvBroadcastTime,
      ConstraintLayout moduleLayout,
      CommonItemImage itemImage,
      CommonCircleAlarmBinding alarmLayout,
      CommonCircleAlarmBinding rankingItem, TextView rankText, CardView cardView, TextView priceText,
      CommonItemImage productImage, CommonItemInfoType01 itemInfo, ConstraintLayout rootLayout,
      TextView rankNumber) {
    // The component, the root and the observed-field count go to the base class before any
    // reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
    this.tvModuleType = tvModuleType;
    this.tvBroadcastTime = tvBroadcastTime;
    this.moduleLayout = moduleLayout;
    this.itemImage = itemImage;
    this.alarmLayout = alarmLayout;
    this.rankingItem = rankingItem;
    this.rankText = rankText;
    this.cardView = cardView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.itemInfo = itemInfo;
    this.rootLayout = rootLayout;
    this.rankNumber = rankNumber;
  }

  @NonNull
  public static TvRankingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRankingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the
    // returned root stays detached.
    return ViewDataBinding.<TvRankingProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_ranking_product, root, attachToRoot, component);
  }

  @NonNull
  public static TvRankingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRankingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument overload, so both paths produce the same view
    // tree.
    return ViewDataBinding.<TvRankingProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_ranking_product, null, false, component);
  }
}
