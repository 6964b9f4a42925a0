/*
 * Concrete binding for an image banner layout: the constructor maps the root and seven id-tagged
 * views into an array, hands them to the superclass, and creates one click listener. The banner
 * module set through setVariable or setBannerModule is only stored; a click on the root layout
 * reads it at click time and calls its onClickImage. Dirty flags guarded by this object's lock
 * carry pending work from the setters and invalidateAll to executeBindings, whose only effect is
 * attaching the click listener on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleE;

public class ImageBannerBinding2 extends ImageBannerModuleEBinding implements callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; no included layouts are declared, so
    // sIncludes stays null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.video, 1);
    sViewsWithIds.put(AppResources.id.video_cover_area, 2);
    sViewsWithIds.put(AppResources.id.image, 3);
    sViewsWithIds.put(AppResources.id.copy, 4);
    sViewsWithIds.put(AppResources.id.sub_copy, 5);
    sViewsWithIds.put(AppResources.id.detail_video_ico, 6);
    sViewsWithIds.put(AppResources.id.live_easter_egg_num, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  // created once; attached to the root on the first binding pass
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ImageBannerBinding2(DataBindingComponent bindingComponent, View root) {
    // 8 slots: slot 0 for the root plus slots 1 to 7 from sViewsWithIds, and the view in slot k is
    // cast from bindings[k] in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ImageBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass argument order differs from slot order, e.g. the TextView in slot 4 is passed
    // first and the CommonMediaVideoView in slot 1 sixth, so changing the table means updating
    // these casts.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[6],
        (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[5],
        (CommonMediaVideoView) bindings[1], (View) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag once mapping is done; setRootTag then records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Built once with this binding as its Listener and 1 as the id, then reused on every rebind.
    mCallback1 = new callback.OnClickListener(this, 1);
    // Sets bit 1 so the first executeBindings attaches the listener; this overwrites the all-ones
    // value from the field initializer.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 17 is handled; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (17 == variableId) {
      setBannerModule((ImageBannerModuleE) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBannerModule(@Nullable ImageBannerModuleE bannerModule) {
    this.mBannerModule = bannerModule;
    // Bit 0 alone causes no view work, because the click callback reads mBannerModule directly.
    // Example: flags 0, then setBannerModule gives 1, and 1 & 2 is 0, so the listener is left as
    // is.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners for id 17 are notified before the rebind is scheduled.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing them; bit 1 alone is what triggers the full pass.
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
    // No observed fields are registered (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under one lock, so a setter running afterward sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 2 and 2 & 2 is nonzero, so the root gets the
    // listener; later full rebinds set the same listener object again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rootLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int position, View view) {
    // localize variables for thread safety
    ImageBannerModuleE bannerModule = this.mBannerModule;
    boolean bannerModuleJavaLangObjectNull = false;
    ImageBannerModuleE bannerModuleOnClickImageAndroidViewViewOnClick = null;

    // With a null module a click does nothing; position and view are never read.
    bannerModuleJavaLangObjectNull = (bannerModule) != (null);
    if (bannerModuleJavaLangObjectNull) {
      bannerModuleOnClickImageAndroidViewViewOnClick = bannerModule;
      bannerModuleOnClickImageAndroidViewViewOnClick.onClickImage();
    }
  }
  // dirty flags: bit 0 = banner module changed, bit 1 = full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
