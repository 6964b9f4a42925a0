package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

/**
 * Holds an included easter egg layout as header. Pending checks, invalidation, execution and the
 * lifecycle owner are all forwarded to it.
 */
public class LiveListBinding extends MobileLiveBinding {
  private static final IncludedLayouts EASTER_EGG_INCLUDES;

  static {
    // Seven slots. The module_easteregg include at the root (index 0) is stored at bindings[1] and
    // cast to the header type.
    EASTER_EGG_INCLUDES = new IncludedLayouts(7);
    EASTER_EGG_INCLUDES.setIncludes(0, 
        new String[] {"module_easteregg"},
        new int[] {1},
        new int[] {AppResources.layout.module_easteregg});
  }

  private static final SparseIntArray liveListIds;

  static {
    liveListIds = new SparseIntArray();
    // Ids use indices 2 to 6, because 0 is the root and 1 is the include.
    liveListIds.put(AppResources.id.content_group, 2);
    liveListIds.put(AppResources.id.mobile_live_list, 3);
    liveListIds.put(AppResources.id.pagination, 4);
    liveListIds.put(AppResources.id.bottom_button, 5);
    liveListIds.put(AppResources.id.loading_view, 6);
    liveListIds.put(com.velbenor.R.id.benefits_view, 7);
    liveListIds.put(com.velbenor.R.id.chatting_list, 8);
    liveListIds.put(com.velbenor.R.id.chatting_view, 9);
    liveListIds.put(com.velbenor.R.id.event_view, 10);
    liveListIds.put(com.velbenor.R.id.event_winners_view, 11);
    liveListIds.put(com.velbenor.R.id.include_progress_bar, 12);
    liveListIds.put(com.velbenor.R.id.logo_info_view, 13);
    liveListIds.put(com.velbenor.R.id.lottie_view, 14);
    liveListIds.put(com.velbenor.R.id.main_vm_l, 15);
    liveListIds.put(com.velbenor.R.id.video, 16);
    liveListIds.put(com.velbenor.R.id.vote_view, 17);
  }

  private long pendingFlags = -1;

  private final ConstraintLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this binding's own full invalidation, and 0x1 is set when the header reports
        // a change.
        pendingFlags = 2L;
    }
    // Invalidating the header too makes both rebind, and hasPendingBindings reflects it.
    header.invalidateAll();
    requestRebind();
  }

  public LiveListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, EASTER_EGG_INCLUDES, liveListIds));
  }

  private LiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 observes header as local field 0, which matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView) bindings[17]
      , (com.velbenor.common.player.view.CommonVideoView) bindings[16]
      , (View) bindings[15]
      , (com.velbenor.cjmall.mobilelive.legacy.event.MobileLiveEventView) bindings[14]
      , (com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveTopView) bindings[13]
      , (android.widget.ProgressBar) bindings[12]
      , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventWinnerView) bindings[11]
      , (com.velbenor.cjmall.mobilelive.rightview.MobileLiveRightView) bindings[10]
      , (View) bindings[9]
      , (com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChatView) bindings[8]
      , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveBenefitsView) bindings[7]
      , (CommonBottomButtonModule) bindings[5]
      , (Group) bindings[2]
      , (EasterEggBinding) bindings[1]
      , (CommonLoadingView) bindings[6]
      , (ViewPager2) bindings[3]
      , (BarPagination) bindings[4]
      );
    // Links header to this binding so its rebind requests run through this one.
    this.setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(EasterEggBinding HeaderBinding, int fieldId) {
    // Field id 0 is the all-properties id. Changes to any other single field are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
    // Runs the header's bindings after this binding's flags are cleared.
    executeBindingsOn(header);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives header the same lifecycle owner, so its observers follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }
}
