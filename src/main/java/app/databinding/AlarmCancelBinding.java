/*
 * Binds a cancel-confirmation popup layout to an AlarmCancelViewAdapter and routes clicks on its
 * two buttons to that adapter. setAdapter, or setVariable with id 4, stores the adapter and sets a
 * dirty bit, and requestRebind then schedules executeBindings. executeBindings forwards
 * cancelButton clicks to onClickCancelBtn and confirmButton clicks to onClickKeepBtn, through two
 * listener objects that are created once and then reused. mDirtyFlags is the shared state and is
 * read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter;

public class AlarmCancelBinding extends AlarmCancelPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Maps the two text views' ids to slots 3 and 4. Slots 1 and 2, the buttons, are not in this
    // map, so mapBindings must find them through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.txt_title, 3);
    sViewsWithIds.put(AppResources.id.txt_description, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @Nullable
  private CancelClickListener cancelListener;

  @Nullable
  private KeepClickListener keepListener;

  public AlarmCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AlarmCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find these views, before setRootTag stores this
    // binding on the root.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the click listeners even if no
    // adapter is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 marks a new adapter. executeBindings acts
        // when either is set, which is the mask 0x3.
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
    // Only variable id 4 is accepted and is passed to setAdapter. Any other id returns false, so
    // the caller knows the value was not used.
    if (4 == variableId) {
      setAdapter((com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable AlarmCancelViewAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      // Sets the adapter bit before requesting a rebind, so the next executeBindings finds (flags
      // & 0x3) != 0 and rewires both buttons.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock, so a setAdapter that arrives during binding
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter adapter = this.adapter;
    android.view.View.OnClickListener adapterOnClickCancelBtnCancelListenerAdapter = null;
    android.view.View.OnClickListener adapterOnClickKeepBtnConfirmListenerAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null adapter both listeners stay null, so setOnClickListener(null) removes any
      // earlier handler. Otherwise the two listener objects are made once and pointed at the
      // current adapter.
      if (adapter != null) {
        // read adapter::onClickCancelBtn
        adapterOnClickCancelBtnCancelListenerAdapter = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setAdapter(adapter));
        // read adapter::onClickKeepBtn
        adapterOnClickKeepBtnConfirmListenerAdapter = (((keepListener == null) ? (keepListener = new KeepClickListener()) : keepListener).setAdapter(adapter));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cancelButton.setOnClickListener(adapterOnClickCancelBtnCancelListenerAdapter);
      this.confirmButton.setOnClickListener(adapterOnClickKeepBtnConfirmListenerAdapter);
    }
  }
  // Listener Stub Implementations
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter value;
    public CancelClickListener setAdapter(com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter value) {
      this.value = value;
      // Returning null for a null adapter lets the caller pass the result straight to
      // setOnClickListener.
      return (value == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickCancelBtn(arg0) ;
    }
  }
  public static class KeepClickListener implements android.view.View.OnClickListener{
    private com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter value;
    public KeepClickListener setAdapter(com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter value) {
      this.value = value;
      return (value == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickKeepBtn(arg0) ;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
