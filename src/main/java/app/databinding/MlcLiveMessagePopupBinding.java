/*
 * Holds direct references to the thirteen child views of the live message popup layout, each
 * looked up once by id. inflate adds the layout's views into the given parent and then binds
 * against that parent, so getRoot returns the parent itself. bind checks each id in a fixed order,
 * and it builds the binding only when every view is found. At the first absent id it throws,
 * naming that id's resource. There is no dirty state or rebind cycle; callers read and change the
 * public view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.video.view.PlayerType03View;

/**
 * A view binding using ViewBinding for view_mlc_live_message_popup.xml
 */
@SuppressWarnings("unused")
public final class MlcLiveMessagePopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView benefitFlag;

  @NonNull
  public final TextView broadcastName;

  @NonNull
  public final View clickArea;

  @NonNull
  public final FrameLayout closeClickArea;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final RadiusConstraintLayout equalizer;

  @NonNull
  public final LottieAnimationView equalizerIcon;

  @NonNull
  public final TextView equalizerText;

  @NonNull
  public final ConstraintLayout mlcLiveInfo;

  @NonNull
  public final PlayerType03View player;

  @NonNull
  public final Guideline viewEndGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private MlcLiveMessagePopupBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView benefitFlag, @NonNull TextView broadcastName, @NonNull View clickArea,
      @NonNull FrameLayout closeClickArea, @NonNull ImageView closeIcon,
      @NonNull RadiusConstraintLayout contentLayout, @NonNull RadiusConstraintLayout equalizer,
      @NonNull LottieAnimationView equalizerIcon, @NonNull TextView equalizerText,
      @NonNull ConstraintLayout mlcLiveInfo, @NonNull PlayerType03View player,
      @NonNull Guideline viewEndGuideline) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.benefitFlag = benefitFlag;
    this.broadcastName = broadcastName;
    this.clickArea = clickArea;
    this.closeClickArea = closeClickArea;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.equalizer = equalizer;
    this.equalizerIcon = equalizerIcon;
    this.equalizerText = equalizerText;
    this.mlcLiveInfo = mlcLiveInfo;
    this.player = player;
    this.viewEndGuideline = viewEndGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MlcLiveMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes the root.
    // A null parent throws NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, and bind then searches parent's
    // subtree for the ids.
    inflater.inflate(AppResources.layout.view_mlc_live_message_popup, parent);
    return bind(parent);
  }

  @NonNull
  public static MlcLiveMessagePopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // a single break.
    missingId: {
      id = AppResources.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = AppResources.id.benefit_flag;
      TextView benefitFlag = ViewBindings.findChildViewById(rootView, id);
      if (benefitFlag == null) {
        break missingId;
      }

      id = AppResources.id.broadcast_name;
      TextView broadcastName = ViewBindings.findChildViewById(rootView, id);
      if (broadcastName == null) {
        break missingId;
      }

      id = AppResources.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = AppResources.id.close_click_area;
      FrameLayout closeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (closeClickArea == null) {
        break missingId;
      }

      id = AppResources.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.content_layout;
      RadiusConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if the equalizer view is absent, the seven
      // earlier lookups succeed, the break happens with id set to equalizer, and the later ids are
      // never checked.
      id = AppResources.id.equalizer;
      RadiusConstraintLayout equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = AppResources.id.equalizer_icon;
      LottieAnimationView equalizerIcon = ViewBindings.findChildViewById(rootView, id);
      if (equalizerIcon == null) {
        break missingId;
      }

      id = AppResources.id.equalizer_text;
      TextView equalizerText = ViewBindings.findChildViewById(rootView, id);
      if (equalizerText == null) {
        break missingId;
      }

      id = AppResources.id.mlc_live_info;
      ConstraintLayout mlcLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (mlcLiveInfo == null) {
        break missingId;
      }

      id = AppResources.id.player;
      PlayerType03View player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = AppResources.id.view_end_guideline;
      Guideline viewEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewEndGuideline == null) {
        break missingId;
      }

      return new MlcLiveMessagePopupBinding(rootView, arrowIcon, benefitFlag, broadcastName,
          clickArea, closeClickArea, closeIcon, contentLayout, equalizer, equalizerIcon,
          equalizerText, mlcLiveInfo, player, viewEndGuideline);
    }
    // Turns the id left behind by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
