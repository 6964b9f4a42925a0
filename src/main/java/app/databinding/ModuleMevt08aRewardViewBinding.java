/*
 * Binds the module_mevt08a_reward_view layout with plain view binding rather than data binding. It
 * holds direct references to the countdown, reward, refresh, loading and error views. inflate
 * inflates the layout straight into the required parent and then calls bind on that parent, so the
 * parent itself becomes the root returned by getRoot. bind looks up each required child id in a
 * fixed order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public final class ModuleMevt08aRewardViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate, it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout refreshButton;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final TextView countDownDate;

  @NonNull
  public final TextView countDownHour;

  @NonNull
  public final ImageView countDownImg;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final TextView countDownMinute;

  @NonNull
  public final TextView countDownSecond;

  @NonNull
  public final ConstraintLayout countDownTimeLayout;

  /**
   * divider1 and divider2 are TextViews, not plain Views, and are found through the ids divide1
   * and divide2.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView refreshIconFront;

  @NonNull
  public final TextView refreshTextView;

  @NonNull
  public final ImageView rewardArrow;

  @NonNull
  public final TextView rewardCondition;

  @NonNull
  public final ConstraintLayout rewardViewContainer;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Private, so the only way in is bind, which calls it only after all nineteen lookups succeed.
   * Every field is therefore non-null.
   */
  private ModuleMevt08aRewardViewBinding(@NonNull View rootView,
      @NonNull LinearLayout refreshButton, @NonNull LottieAnimationView progressAnimation,
      @NonNull TextView countDownDate, @NonNull TextView countDownHour,
      @NonNull ImageView countDownImg, @NonNull ConstraintLayout countDownLayout,
      @NonNull TextView countDownMinute, @NonNull TextView countDownSecond,
      @NonNull ConstraintLayout countDownTimeLayout, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull LinearLayout errorContainer,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView refreshIconFront,
      @NonNull TextView refreshTextView, @NonNull ImageView rewardArrow,
      @NonNull TextView rewardCondition, @NonNull ConstraintLayout rewardViewContainer,
      @NonNull LinearLayout timerLayout) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.progressAnimation = progressAnimation;
    this.countDownDate = countDownDate;
    this.countDownHour = countDownHour;
    this.countDownImg = countDownImg;
    this.countDownLayout = countDownLayout;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.countDownTimeLayout = countDownTimeLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.refreshIconFront = refreshIconFront;
    this.refreshTextView = refreshTextView;
    this.rewardArrow = rewardArrow;
    this.rewardCondition = rewardCondition;
    this.rewardViewContainer = rewardViewContainer;
    this.timerLayout = timerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMevt08aRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. The returned
    // view is ignored because bind searches from parent.
    inflater.inflate(AppResources.layout.module_mevt08a_reward_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleMevt08aRewardViewBinding bind(@NonNull View rootView) {
    // id is set to each resource id just before its lookup, so when a lookup fails it still holds
    // the id of the view that was missing.
    int id;
    // A null result from any lookup breaks out of this labeled block to the exception code below
    // it. Reaching the return means all nineteen views were found.
    missingId: {
      id = AppResources.id.btn_refresh;
      // findChildViewById searches the descendants of rootView. If a view with this id exists but
      // has another type, assigning it to this typed local throws ClassCastException instead of
      // breaking out.
      LinearLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = AppResources.id.common_progressbar;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = AppResources.id.count_down_date;
      TextView countDownDate = ViewBindings.findChildViewById(rootView, id);
      if (countDownDate == null) {
        break missingId;
      }

      // For example, if count_down_hour is absent, the first three lookups succeed, id is then set
      // to count_down_hour, and the null result breaks out with id still holding that value.
      id = AppResources.id.count_down_hour;
      TextView countDownHour = ViewBindings.findChildViewById(rootView, id);
      if (countDownHour == null) {
        break missingId;
      }

      id = AppResources.id.count_down_img;
      ImageView countDownImg = ViewBindings.findChildViewById(rootView, id);
      if (countDownImg == null) {
        break missingId;
      }

      id = AppResources.id.count_down_layout;
      ConstraintLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = AppResources.id.count_down_minute;
      TextView countDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinute == null) {
        break missingId;
      }

      id = AppResources.id.count_down_second;
      TextView countDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecond == null) {
        break missingId;
      }

      id = AppResources.id.count_down_time_layout;
      ConstraintLayout countDownTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeLayout == null) {
        break missingId;
      }

      // The id is divide1 while the field is divider1. The id is what has to match the layout.
      id = AppResources.id.divide1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divide2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = AppResources.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = AppResources.id.refresh_icon_front;
      ImageView refreshIconFront = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconFront == null) {
        break missingId;
      }

      id = AppResources.id.refresh_text_view;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      id = AppResources.id.reward_arrow;
      ImageView rewardArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewardArrow == null) {
        break missingId;
      }

      id = AppResources.id.reward_condition;
      TextView rewardCondition = ViewBindings.findChildViewById(rootView, id);
      if (rewardCondition == null) {
        break missingId;
      }

      id = AppResources.id.reward_view_container;
      ConstraintLayout rewardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardViewContainer == null) {
        break missingId;
      }

      id = AppResources.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the order of the
      // lookups above.
      return new ModuleMevt08aRewardViewBinding(rootView, refreshButton, progressAnimation,
          countDownDate, countDownHour, countDownImg, countDownLayout, countDownMinute,
          countDownSecond, countDownTimeLayout, divider1, divider2, errorContainer,
          loadingContainer, refreshIconFront, refreshTextView, rewardArrow, rewardCondition,
          rewardViewContainer, timerLayout);
    }
    // Converts the id left in id into its full resource name, so the message names the first
    // missing view in lookup order. getResourceName throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
