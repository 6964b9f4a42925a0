/*
 * Holds typed references to the views of the module_brd05a layout, so callers reach them without
 * repeated lookups. The views are found once, in bind, which looks up each of 21 ids below a root
 * view in a fixed order. At the first id not found it throws with that id's resource name, and
 * only when all are present does it call the private constructor, which just stores them. inflate
 * attaches the layout to a given parent and then binds with that parent as root, so getRoot
 * returns the parent. The fields are final, so if a view in the tree is later replaced, the old
 * reference stays here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductSmallView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.cjmall.module.view.tv.rep.TvRepChatRecyclerView;

public final class LiveBenefitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitLabel;

  @NonNull
  public final RadiusConstraintLayout benefitLabelContainer;

  @NonNull
  public final TvRepChatRecyclerView chattingList;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final RadiusConstraintLayout eventLabelContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final View imgBackgroundDimView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LiveShowInfoView infoView;

  @NonNull
  public final RadiusConstraintLayout layoutRadius;

  @NonNull
  public final LiveShowMainTitleView mainTitle;

  @NonNull
  public final View mainTitleGuideLine;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final LiveShowSubTitleView subTitle;

  @NonNull
  public final View subTitleGuideLine;

  @NonNull
  public final LiveShowProductSmallView summeryProduct;

  @NonNull
  public final CommonMediaVideoView videoView;

  /**
   * Private, so every instance comes from bind, which has found each argument non-null first. The
   * parameter order must match the call in bind exactly: several parameters share a type, such as
   * the two icon ImageViews, so a swap would still compile and silently mix up views.
   */
  private LiveBenefitBinding(@NonNull View rootView, @NonNull ImageView benefitIcon,
      @NonNull TextView benefitLabel, @NonNull RadiusConstraintLayout benefitLabelContainer,
      @NonNull TvRepChatRecyclerView chattingList, @NonNull ConstraintLayout clickArea,
      @NonNull View dimView, @NonNull ImageView eventIcon, @NonNull TextView eventLabel,
      @NonNull RadiusConstraintLayout eventLabelContainer, @NonNull ImageView imgBackground,
      @NonNull View imgBackgroundDimView, @NonNull ImageView imgPreview,
      @NonNull LiveShowInfoView infoView, @NonNull RadiusConstraintLayout layoutRadius,
      @NonNull LiveShowMainTitleView mainTitle, @NonNull View mainTitleGuideLine,
      @NonNull ConstraintLayout productContainer, @NonNull LiveShowSubTitleView subTitle,
      @NonNull View subTitleGuideLine, @NonNull LiveShowProductSmallView summeryProduct,
      @NonNull CommonMediaVideoView videoView) {
    this.rootView = rootView;
    this.benefitIcon = benefitIcon;
    this.benefitLabel = benefitLabel;
    this.benefitLabelContainer = benefitLabelContainer;
    this.chattingList = chattingList;
    this.clickArea = clickArea;
    this.dimView = dimView;
    this.eventIcon = eventIcon;
    this.eventLabel = eventLabel;
    this.eventLabelContainer = eventLabelContainer;
    this.imgBackground = imgBackground;
    this.imgBackgroundDimView = imgBackgroundDimView;
    this.imgPreview = imgPreview;
    this.infoView = infoView;
    this.layoutRadius = layoutRadius;
    this.mainTitle = mainTitle;
    this.mainTitleGuideLine = mainTitleGuideLine;
    this.productContainer = productContainer;
    this.subTitle = subTitle;
    this.subTitleGuideLine = subTitleGuideLine;
    this.summeryProduct = summeryProduct;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added to parent and bind then searches parent, so a parent is required; the
    // annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument overload attaches the inflated views to parent,
    // which is where bind then looks for them.
    inflater.inflate(AppResources.layout.module_brd05a, parent);
    // The binding is rooted at parent, not at the inflated layout's top view.
    return bind(parent);
  }

  @NonNull
  public static LiveBenefitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; control only
    // leaves the block without returning through a break.
    missingId: {
      id = AppResources.id.benefit_icon;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup, so binding a plain View fails on this first
      // id.
      ImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = AppResources.id.benefit_label;
      TextView benefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabel == null) {
        break missingId;
      }

      id = AppResources.id.benefit_label_container;
      RadiusConstraintLayout benefitLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabelContainer == null) {
        break missingId;
      }

      id = AppResources.id.chatting_list;
      TvRepChatRecyclerView chattingList = ViewBindings.findChildViewById(rootView, id);
      if (chattingList == null) {
        break missingId;
      }

      id = AppResources.id.click_area;
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = AppResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = AppResources.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = AppResources.id.event_label;
      TextView eventLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventLabel == null) {
        break missingId;
      }

      id = AppResources.id.event_label_container;
      RadiusConstraintLayout eventLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLabelContainer == null) {
        break missingId;
      }

      id = AppResources.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = AppResources.id.img_background_dim_view;
      View imgBackgroundDimView = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundDimView == null) {
        break missingId;
      }

      id = AppResources.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = AppResources.id.info_view;
      LiveShowInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = AppResources.id.layout_radius;
      RadiusConstraintLayout layoutRadius = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadius == null) {
        break missingId;
      }

      id = AppResources.id.main_title;
      LiveShowMainTitleView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = AppResources.id.main_title_guide_line;
      View mainTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = AppResources.id.sub_title;
      LiveShowSubTitleView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = AppResources.id.sub_title_guide_line;
      View subTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (subTitleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.summery_product;
      LiveShowProductSmallView summeryProduct = ViewBindings.findChildViewById(rootView, id);
      if (summeryProduct == null) {
        break missingId;
      }

      id = AppResources.id.video_view;
      CommonMediaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded.
      return new LiveBenefitBinding(rootView, benefitIcon, benefitLabel, benefitLabelContainer,
          chattingList, clickArea, dimView, eventIcon, eventLabel, eventLabelContainer,
          imgBackground, imgBackgroundDimView, imgPreview, infoView, layoutRadius, mainTitle,
          mainTitleGuideLine, productContainer, subTitle, subTitleGuideLine, summeryProduct,
          videoView);
    }
    // For example, if the first six views are found but event_icon is not, id still holds
    // event_icon and the message ends with its full resource name in package:id/event_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
