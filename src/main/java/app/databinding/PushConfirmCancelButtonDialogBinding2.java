/*
 * Binds a push confirm/cancel dialog layout and wires its two button layouts to the dialog
 * fragment's click handlers. setDialogFragment stores the fragment, marks bit 0x1 dirty and
 * schedules a rebind. executeBindings then points two cached listener objects at the fragment and
 * installs them on the cancel and confirm layouts. Each listener's onClick forwards the clicked
 * view to onClickCancelButton or onClickConfirmButton on the fragment. With a null fragment, both
 * listeners are removed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.push.view.PushConfirmCancelButtonDialogFragment;

public class PushConfirmCancelButtonDialogBinding2 extends PushConfirmCancelButtonDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 come from this id table; slots 1 and 2 are filled by mapBindings from the
    // layout's own binding tags, and slot 0 is the root.
    sViewsWithIds.put(AppResources.id.main_copy, 3);
    sViewsWithIds.put(AppResources.id.sub_copy, 4);
  }

  /**
   * Cached, so each rebind reuses one listener per button and only changes the fragment it points
   * to.
   */
  private ConfirmClickListener mDialogFragmentOnClickConfirmButtonAndroidViewViewOnClickListener;
  private CancelClickListener mDialogFragmentOnClickCancelButtonAndroidViewViewOnClickListener;

  public PushConfirmCancelButtonDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PushConfirmCancelButtonDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        );
    this.cancelLayout.setTag(null);
    this.confirmLayout.setTag(null);
    this.buttonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, and executeBindings' 0x3 mask includes it. The first pass
        // after construction therefore runs the listener step even before a fragment is set,
        // clearing both listeners while the fragment is null.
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
    // Variable id 50 is the dialog fragment; other ids return false, and a value of the wrong type
    // throws ClassCastException.
    if (50 == variableId) {
      setDialogFragment((PushConfirmCancelButtonDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialogFragment(@Nullable PushConfirmCancelButtonDialogFragment DialogFragment) {
    this.mDialogFragment = DialogFragment;
    synchronized(this) {
      // Sets bit 0x1 under the same lock that executeBindings takes, so the bit cannot be lost
      // between that method's read and its reset.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 50, the same id that setVariable routes here.
    notifyPropertyChanged(50);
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
      // Copies the bits and clears them in one locked step. A change made while the views are
      // being updated then marks the binding dirty again instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConfirmClickListener confirmClickListener = null;
    CancelClickListener cancelClickListener = null;
    PushConfirmCancelButtonDialogFragment dialogFragment = mDialogFragment;

    // Example: after setDialogFragment, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // listeners are set up; with a null fragment both locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialogFragment != null) {
        confirmClickListener = (((mDialogFragmentOnClickConfirmButtonAndroidViewViewOnClickListener == null) ? (mDialogFragmentOnClickConfirmButtonAndroidViewViewOnClickListener = new ConfirmClickListener()) : mDialogFragmentOnClickConfirmButtonAndroidViewViewOnClickListener).setValue(dialogFragment));
        cancelClickListener = (((mDialogFragmentOnClickCancelButtonAndroidViewViewOnClickListener == null) ? (mDialogFragmentOnClickCancelButtonAndroidViewViewOnClickListener = new CancelClickListener()) : mDialogFragmentOnClickCancelButtonAndroidViewViewOnClickListener).setValue(dialogFragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing null here removes any listener a previous fragment installed.
      this.cancelLayout.setOnClickListener(cancelClickListener);
      this.confirmLayout.setOnClickListener(confirmClickListener);
    }
  }
  // Listener Stub Implementations
  public static class CancelClickListener implements View.OnClickListener {
    private PushConfirmCancelButtonDialogFragment value;
    public CancelClickListener setValue(PushConfirmCancelButtonDialogFragment value) {
      this.value = value;
      // Returns null for a null fragment, so executeBindings gets null instead of a listener that
      // points at no fragment.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClickCancelButton(arg0);
    }
  }
  public static class ConfirmClickListener implements View.OnClickListener {
    private PushConfirmCancelButtonDialogFragment value;
    public ConfirmClickListener setValue(PushConfirmCancelButtonDialogFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClickConfirmButton(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): dialogFragment
        flag 1 (0x2L): null
      flag mapping end*/
}
