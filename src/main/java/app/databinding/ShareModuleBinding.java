/*
 * Concrete binding for a share module layout: the root and a buttons container sit in slots 0 and
 * 1, and three id-tagged views fill slots 2 to 4. A ShareModuleA set through setVariable or
 * setShareModule is stored, and a click on the buttons container reads it at click time and calls
 * its onClickModuleImage. Dirty flags under this object's lock feed executeBindings, which only
 * attaches the click listener during a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ShareModuleA;

public class ShareModuleBinding extends ShareBinding2 implements callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Starts at slot 2: the buttons LinearLayout in slot 1 has no entry in this table, unlike
    // slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.share_icon, 2);
    sViewsWithIds.put(AppResources.id.share_text, 3);
    sViewsWithIds.put(AppResources.id.share_logo, 4);
  }

  // created once; attached to the buttons on the first binding pass
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ShareModuleBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots, 0 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShareModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order: root 0, buttons 1, icon 2, logo 4, then text 3.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
    // this.root and this.buttons are superclass fields; their tags are cleared before setRootTag
    // records this binding on the root parameter.
    this.root.setTag(null);
    this.buttons.setTag(null);
    setRootTag(root);
    // Built once with this binding as its Listener and 1 as the id, so a rebind never creates a
    // new listener.
    clickListener = new callback.OnClickListener(this, 1);
    // Sets bit 1 so the first pass attaches clickListener to buttons.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 31 is handled; other ids return false.
    if (31 == variableId) {
      setShareModule((ShareModuleA) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShareModule(@Nullable ShareModuleA shareModule) {
    this.mShareModule = shareModule;
    // Bit 0 triggers no view work in executeBindings; the new module takes effect on the next
    // click because the callback reads mShareModule at that point.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners for id 31 are notified before the rebind is scheduled.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with bit 1 alone, the only bit executeBindings checks.
      mDirtyFlags = 2;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock, so a setter racing with this pass sets a new bit
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: invalidateAll followed by setShareModule leaves flags 3, and 3 & 2 is 2, so the
    // listener is attached; with flags 1 the result is 0 and nothing happens.
    if ((dirtyFlags & 0x2L) != 0) {
        this.buttons.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int position, View view) {
    // localize variables for thread safety
    ShareModuleA shareModule = this.mShareModule;
    boolean shareModuleJavaLangObjectNull = false;
    ShareModuleA shareModuleOnClickModuleImageAndroidViewViewOnClick = null;

    // With no module set, a click is ignored; position and view are not read.
    shareModuleJavaLangObjectNull = (shareModule) != (null);
    if (shareModuleJavaLangObjectNull) {
      shareModuleOnClickModuleImageAndroidViewViewOnClick = shareModule;
      shareModuleOnClickModuleImageAndroidViewViewOnClick.onClickModuleImage();
    }
  }
  // dirty flags: bit 0 = share module changed, bit 1 = full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
