/*
 * Binds a media top bar to an MLCTopView: once a model is set, its click handler goes on the back
 * button, the home button and layoutTwo. setTopView, or setVariable with id 17, stores the model,
 * sets flag bit 0, notifies property 17 and requests a rebind. executeBindings snapshots and
 * clears the flags under the instance lock; when bit 0 or bit 1 is set, it wraps the model in one
 * reused TopViewClickListener and attaches it. The constructor maps 29 slots from the inflated
 * tree and passes them to the parent in the order the parent constructor declares.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCTopView;

public class MlcTopViewBinding2 extends MlcTopViewBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap =  new SparseIntArray();
  /**
   * Created on the first bind that has a model, then reused, so all three views share one listener
   * that points at the latest model.
   */
  private MlcTopViewBinding2.TopViewClickListener clickListener;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the value to 2.
   */
  private long dirtyFlags = -1;

  static {
    // Slots 4 to 28 come from these ids. Slots 0 to 3 are not in this table; the constructor reads
    // them as the root and as views whose tags it clears. Hence the count of 29.
    viewIdMap.put(AppResources.id.layout_buttons, 4);
    viewIdMap.put(AppResources.id.btn_cart, 5);
    viewIdMap.put(AppResources.id.cart_count, 6);
    viewIdMap.put(AppResources.id.tv_bd_title, 7);
    viewIdMap.put(AppResources.id.live_layout, 8);
    viewIdMap.put(AppResources.id.iv_live_logo, 9);
    viewIdMap.put(AppResources.id.pv_text, 10);
    viewIdMap.put(AppResources.id.layout_live_remain_time, 11);
    viewIdMap.put(AppResources.id.divider, 12);
    viewIdMap.put(AppResources.id.iv_time, 13);
    viewIdMap.put(AppResources.id.live_remain_time, 14);
    viewIdMap.put(AppResources.id.vod_layout_radio_group, 15);
    viewIdMap.put(AppResources.id.highlight_vod_radio_btn, 16);
    viewIdMap.put(AppResources.id.full_vod_radio_btn, 17);
    viewIdMap.put(com.velbenor.R.id.btn_close, 18);
    viewIdMap.put(com.velbenor.R.id.btn_share, 19);
    viewIdMap.put(com.velbenor.R.id.iv_logo, 20);
    viewIdMap.put(com.velbenor.R.id.layout_cart, 21);
    viewIdMap.put(com.velbenor.R.id.layout_live_pv, 22);
    viewIdMap.put(com.velbenor.R.id.rg_vod_type, 23);
    viewIdMap.put(com.velbenor.R.id.tv_cart_count, 24);
    viewIdMap.put(com.velbenor.R.id.tv_live_pv_count, 25);
    viewIdMap.put(com.velbenor.R.id.tv_live_remain_time, 26);
    viewIdMap.put(com.velbenor.R.id.tv_title, 27);
    viewIdMap.put(com.velbenor.R.id.tv_vod_pv_count, 28);
  }

  public MlcTopViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
  }

  @Override
  public void setTopView(@Nullable MLCTopView topView) {
    // The model is stored before the flag is set, so a pass triggered by requestRebind reads the
    // new value.
    this.mTopView = topView;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    // 17 is the same id that setVariable accepts for this model.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Works on a snapshot, so changes made while the pass runs set new flags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MLCTopView topView = null;
    MlcTopViewBinding2.TopViewClickListener topViewOnClickAndroidViewViewOnClickListener = null;

    // Mask 3 covers bit 0 (model set) and bit 1 (full invalidation). Example: flags 0x1 give 0x1 &
    // 3 = 1, so the model is read; a null model yields a null listener.
    if ((dirtyFlags & 3) != 0) {
        // read topView
        topView = this.mTopView;


        // read topView != null ? (topView::onClick) : null
        topViewOnClickAndroidViewViewOnClickListener = (topView) == null ? null : (((clickListener == null) ? (clickListener = new MlcTopViewBinding2.TopViewClickListener()) : clickListener).withModel(topView));
    }
    if ((dirtyFlags & 3) != 0) {
        // A null listener removes any click handler set by an earlier pass.
        this.backButton.setOnClickListener(topViewOnClickAndroidViewViewOnClickListener);
        this.homeButton.setOnClickListener(topViewOnClickAndroidViewViewOnClickListener);
        this.layoutTwo.setOnClickListener(topViewOnClickAndroidViewViewOnClickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 1 alone still passes the (dirtyFlags & 3) test, so all
        // three listeners are set again.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the value was not taken.
    if (17 == variableId) {
      setTopView((MLCTopView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private MlcTopViewBinding2(@NonNull DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // No local fields are observed. Each cast must match the view at its slot or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[28]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (TextView) bindings[25]
        , (TextView) bindings[24]
        , (View) bindings[23]
        , (ConstraintLayout) bindings[11]
        , (View) bindings[22]
        , (View) bindings[21]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[20]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[17]
        , (View) bindings[19]
        , (View) bindings[18]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[12]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[16]
        , (AppCompatImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (RadioGroup) bindings[15]
        );
    // Tags are cleared after mapBindings has used them to locate these views.
    this.backButton.setTag(null);
    this.homeButton.setTag(null);
    this.layoutTwo.setTag(null);
    this.layoutFour.setTag(null);
    // setRootTag links root back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Forwards a view click to the stored model's onClick.
   */
  public static class TopViewClickListener implements android.view.View.OnClickListener{
        private MLCTopView value;

        public TopViewClickListener withModel(MLCTopView listener) {
            value = listener;
            // Returns null for a null model, so the caller sets no listener rather than one bound
            // to nothing.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses the model from the most recent withModel call.
            value.onClick(arg0);
        }
    }
  /* flag mapping
      flag 0 (0x1L): topView
      flag 1 (0x2L): null
    flag mapping end*/
}
