/*
 * Binds the MLC page layout, a FrameLayout root over a video view and many overlay components, and
 * hands the superclass typed references to them. The id table assigns 23 views to slots 1 through
 * 23 of a 24-slot array, with the root in slot 0, and the private constructor casts each slot to
 * its view type. Several slots are passed twice, so two superclass parameters can receive the same
 * view. Only a page fragment variable is accepted; it is stored without triggering a rebind,
 * because executeBindings here reads nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.progressbar.CustomProgressBar;
import com.velbenor.cjmall.common.view.promotion.PromotionTimerView;
import com.velbenor.cjmall.mlc.presentation.component.bottomproduct.MLCProductView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView;
import com.velbenor.cjmall.mlc.presentation.component.controller.MLCBottomControllerView;
import com.velbenor.cjmall.mlc.presentation.component.highlightview.MLCHighlightView;
import com.velbenor.cjmall.mlc.presentation.component.promotion.MLCPromotionEffectView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRightView;
import com.velbenor.cjmall.mlc.presentation.component.showhostcomment.MLCShowHostCommentView;
import com.velbenor.cjmall.mlc.presentation.component.swipeguideview.MLCSwipeGuideView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCBenefitTagView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCTopView;
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment;
import com.velbenor.common.player.view.CommonVideoView;

public class MlcPageBinding extends MlcPageFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.video, 1);
    sViewsWithIds.put(AppResources.id.layout_ui_layer, 2);
    sViewsWithIds.put(AppResources.id.view_swipe_guide, 3);
    sViewsWithIds.put(AppResources.id.layout_bottom_view, 4);
    sViewsWithIds.put(AppResources.id.layout_highlight_clip_view, 5);
    sViewsWithIds.put(AppResources.id.bottom_controller_view, 6);
    sViewsWithIds.put(AppResources.id.layout_showhost_comment_view, 7);
    sViewsWithIds.put(AppResources.id.layout_chat_view_bg, 8);
    sViewsWithIds.put(AppResources.id.layout_chat_view, 9);
    sViewsWithIds.put(AppResources.id.layout_right_view, 10);
    sViewsWithIds.put(AppResources.id.promotion_timer, 11);
    sViewsWithIds.put(AppResources.id.left_top_animated_container, 12);
    sViewsWithIds.put(AppResources.id.layout_mlc_benefit_tag_view, 13);
    sViewsWithIds.put(AppResources.id.layout_mlc_vod_notice_view, 14);
    sViewsWithIds.put(AppResources.id.notice_layout, 15);
    sViewsWithIds.put(AppResources.id.mlc_vod_notice_text, 16);
    sViewsWithIds.put(AppResources.id.mlc_vod_notice_close, 17);
    sViewsWithIds.put(AppResources.id.layout_top_view, 18);
    sViewsWithIds.put(AppResources.id.progressbar, 19);
    sViewsWithIds.put(AppResources.id.loading_view, 20);
    sViewsWithIds.put(AppResources.id.promotion_effect_view, 21);
    // Entries 22 and 23 take their ids from com.velbenor.R rather than AppResources, unlike the
    // rest of the table.
    sViewsWithIds.put(com.velbenor.R.id.left_top_layout, 22);
    sViewsWithIds.put(com.velbenor.R.id.vod_notice_close_button, 23);
  }

  public MlcPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the slot count: the 23 mapped ids plus the root in slot 0. An id added to the table
    // needs this count raised with it, or mapBindings has no slot for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private MlcPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the superclass constructor's parameter order. Slots 0, 1, 5, 10,
    // 11, 14, 16 and 18 each appear twice, so the same view object fills two parameters.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (View) bindings[23]
        , (CommonVideoView) bindings[1]
        , (PromotionTimerView) bindings[11]
        , (ConstraintLayout) bindings[22]
        , (FrameLayout) bindings[0]
        , (MLCTopView) bindings[18]
        , (MLCRightView) bindings[10]
        , (FrameLayout) bindings[14]
        , (MLCHighlightView) bindings[5]
        , (MLCBottomControllerView) bindings[6]
        , (MLCProductView) bindings[4]
        , (MLCChatView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (MLCHighlightView) bindings[5]
        , (MLCBenefitTagView) bindings[13]
        , (FrameLayout) bindings[14]
        , (MLCRightView) bindings[10]
        , (MLCShowHostCommentView) bindings[7]
        , (MLCTopView) bindings[18]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[12]
        , (CustomProgressBar) bindings[20]
        , (RadiusConstraintLayout) bindings[17]
        , (TextView) bindings[16]
        , (RadiusConstraintLayout) bindings[15]
        , (RelativeLayout) bindings[19]
        , (MLCPromotionEffectView) bindings[21]
        , (PromotionTimerView) bindings[11]
        , (FrameLayout) bindings[0]
        , (CommonVideoView) bindings[1]
        , (MLCSwipeGuideView) bindings[3]
        );
    // Clears the tag the layout gave this view so mapBindings could find it; setRootTag then ties
    // the root to this binding so it can be looked up from the view.
    this.overlayContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; executeBindings clears it along with any other bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the page fragment. Any other id returns false, so the caller knows this
    // binding did not take it; a value of another type throws ClassCastException at the cast.
    if (17 == variableId) {
      setPageFragment((MLCPageFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPageFragment(@Nullable MLCPageFragment PageFragment) {
    // Only stores the reference: no dirty bit is set and no rebind is requested. This has no
    // visible effect, because executeBindings never reads mPageFragment.
    this.mPageFragment = PageFragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No expressions are bound in this layout; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
