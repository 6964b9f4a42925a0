/*
 * Binds a row made of a clickable content layout, a divider on each side and two text views. A
 * ContentsApiTuple supplies the texts and the divider visibility, and an ImageTextModuleB receives
 * clicks on the row. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads the tuple, and pushes its fields to
 * the views, attaching the click listener only on a full invalidation. Clicks pass through
 * OnClickListener into _internalCallbackOnClick, which reads the module at the moment of the
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.VisibilityAdapter;
import callback.OnClickListener;
import com.velbenor.AppResources;

public class ImageTextBinding2 extends ImageTextBBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 8 are found by id. Slots 0 to 4 hold the views that the bindings write to.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.image_layout, 5);
    sViewsWithIds.put(AppResources.id.image, 6);
    sViewsWithIds.put(AppResources.id.detail_video_ico, 7);
    sViewsWithIds.put(AppResources.id.live_easter_egg_num, 8);
  }

  private final View leftDivider;
  private final View rightDivider;
  /**
   * Built once in the constructor with source id 1 and reused afterwards. It forwards clicks to
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener clickListener;

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.contentLayout.setTag(null);
    // The views in slots 1 and 4 are held only by this class and are not passed to the base
    // constructor. Their visibility follows the first-item and last-item flags.
    this.leftDivider = (android.view.View) bindings[1];
    this.leftDivider.setTag(null);
    this.rightDivider = (android.view.View) bindings[4];
    this.rightDivider.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    // The listener is assigned before invalidateAll, so it already exists when the first pass
    // attaches it to contentLayout.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It makes the next pass apply the tuple, because 0x4 is
        // part of mask 0x5, and also attach the listener.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Dispatches on the variable id to the typed setters. An unknown id returns false so the
      // caller knows nothing was set, and a value of the wrong type fails its cast with
      // ClassCastException.
      if (30 == variableId) {
        setContentsApiTuple((com.velbenor.cjmall.module.model.ImageTextModelB.ContentsApiTuple) variable);
      }
      else if (17 == variableId) {
        setModule((com.velbenor.cjmall.module.view.ImageTextModuleB) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContentsApiTuple(com.velbenor.cjmall.module.model.ImageTextModelB.ContentsApiTuple contentsApiTuple) {
    // The field is written before the lock is taken. The lock guards only the flag bits.
    this.mContentsApiTuple = contentsApiTuple;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setModule(com.velbenor.cjmall.module.view.ImageTextModuleB module) {
    this.mModule = module;
    synchronized(this) {
      // Bit 0x2 marks the module, but executeBindings tests only 0x5 and 0x4. So setModule alone
      // leaves dirty at 0x2 and updates no view, which is fine because the click handler reads
      // mModule when it runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot the flags and clear them under the lock. A setter that runs during the pass then
      // re-marks its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velbenor.cjmall.module.model.ImageTextModelB.ContentsApiTuple contentsApiTuple = mContentsApiTuple;
    java.lang.String contentsApiTupleContentsText = null;
    boolean contentsApiTupleIsFirstItem = false;
    java.lang.String contentsApiTupleContVal = null;
    boolean contentsApiTupleIsLastItem = false;

    // Mask 0x5 covers a tuple change (0x1) or a full invalidation (0x4). With a null tuple the
    // defaults stand: both dividers get false and both texts get null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (contentsApiTuple != null) {
          // read contentsApiTuple.contentsText
          contentsApiTupleContentsText = contentsApiTuple.contentsText;
          // read contentsApiTuple.isFirstItem
          contentsApiTupleIsFirstItem = contentsApiTuple.isFirstItem;
          // read contentsApiTuple.contVal
          contentsApiTupleContVal = contentsApiTuple.contVal;
          // read contentsApiTuple.isLastItem
          contentsApiTupleIsLastItem = contentsApiTuple.isLastItem;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // leftDivider follows isFirstItem and rightDivider follows isLastItem. contVal goes to
      // subtitleView and contentsText goes to priceView.
      VisibilityAdapter.bindVisibility(this.leftDivider, contentsApiTupleIsFirstItem);
      VisibilityAdapter.bindVisibility(this.rightDivider, contentsApiTupleIsLastItem);
      TextViewBindingAdapter.setText(this.subtitleView, contentsApiTupleContVal);
      TextViewBindingAdapter.setText(this.priceView, contentsApiTupleContentsText);
    }
    // The listener never changes, so it is attached only on a full invalidation, which the
    // constructor triggers once.
    if ((dirtyFlags & 0x4L) != 0) {

      this.contentLayout.setOnClickListener(clickListener);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the module at click time and ignores sourceId. If the module is null, the click does
    // nothing.
    com.velbenor.cjmall.module.view.ImageTextModuleB module = mModule;
    if (module != null) {
      module.onClickImageTextBRow();
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
