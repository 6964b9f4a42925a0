/*
 * Binds the night push agreement dialog. The constructor maps thirteen view slots. The adapter
 * arrives through setAdapter or setVariable, and executeBindings turns it into click listeners on
 * okText and textTitle. setAdapter sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then rebuilds both listeners if either bit is set.
 * Each listener class is created at most once per binding and reused, and only its adapter
 * reference is replaced on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.push.view.NightPushAgreementDialogAdapter;

public class NightPushAgreementDialogBinding2 extends NightPushAgreementDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 have no entry in this ID map, but the private constructor still reads them by
    // position.
    sViewsWithIds.put(AppResources.id.push_dialog_layout, 3);
    sViewsWithIds.put(AppResources.id.txt_push_noti_title, 4);
    sViewsWithIds.put(AppResources.id.layout_noti_1, 5);
    sViewsWithIds.put(AppResources.id.img_noti_1, 6);
    sViewsWithIds.put(AppResources.id.txt_noti_msg_1, 7);
    sViewsWithIds.put(AppResources.id.img_noti_2, 8);
    sViewsWithIds.put(AppResources.id.txt_noti_msg_2, 9);
    sViewsWithIds.put(AppResources.id.img_noti_3, 10);
    sViewsWithIds.put(AppResources.id.txt_noti_msg_3, 11);
    sViewsWithIds.put(AppResources.id.img_logo, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private AgreeClickListener mAdapterAgreeAndroidViewViewOnClickListener;
  @Nullable
  private DisagreeClickListener mAdapterDisagreeAndroidViewViewOnClickListener;

  public NightPushAgreementDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot index used, which is 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NightPushAgreementDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.velbenor.common.view.RadiusRelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and on the two views that get listeners are cleared here, before
    // setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    this.okText.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask. So the first pass sets both listeners even if no
        // adapter was ever given, and with no adapter they end up null.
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
    // Id 17 is routed to setAdapter, so the dirty bit and the rebind follow the same path as a
    // direct call.
    if (17 == variableId) {
      setAdapter((NightPushAgreementDialogAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable NightPushAgreementDialogAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 marks the adapter. It is set under the lock so it cannot interleave with the
      // copy-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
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
      // The flags are copied and zeroed inside one lock. A setter that runs after this point sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NightPushAgreementDialogAdapter adapter = mAdapter;
    android.view.View.OnClickListener adapterAgreeAndroidViewViewOnClickListener = null;
    DisagreeClickListener adapterDisagreeAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null adapter both locals stay null, and the calls below then remove any click
        // listeners from the views.
        if (adapter != null) {
            // read adapter::onClickAgree
            adapterAgreeAndroidViewViewOnClickListener = (((mAdapterAgreeAndroidViewViewOnClickListener == null) ? (mAdapterAgreeAndroidViewViewOnClickListener = new AgreeClickListener()) : mAdapterAgreeAndroidViewViewOnClickListener).setValue(adapter));
            // read adapter::onClickDisagree
            adapterDisagreeAndroidViewViewOnClickListener = (((mAdapterDisagreeAndroidViewViewOnClickListener == null) ? (mAdapterDisagreeAndroidViewViewOnClickListener = new DisagreeClickListener()) : mAdapterDisagreeAndroidViewViewOnClickListener).setValue(adapter));
        }
    }
    // Uses the same 0x3 mask: an adapter change (0x1) or a full invalidation (0x2) rewrites both
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {

        this.okText.setOnClickListener(adapterAgreeAndroidViewViewOnClickListener);
        this.textTitle.setOnClickListener(adapterDisagreeAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class AgreeClickListener implements android.view.View.OnClickListener{
      private NightPushAgreementDialogAdapter value;
      public AgreeClickListener setValue(NightPushAgreementDialogAdapter value) {
          this.value = value;
          // Returns null for a null adapter, so the result can go straight to setOnClickListener
          // and clear the listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to the adapter's onClickAgree.
          this.value.onClickAgree(arg0);
      }
  }
  public static class DisagreeClickListener implements android.view.View.OnClickListener{
      private NightPushAgreementDialogAdapter value;
      public DisagreeClickListener setValue(NightPushAgreementDialogAdapter value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to the adapter's onClickDisagree.
          this.value.onClickDisagree(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
