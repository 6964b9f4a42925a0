/*
 * Holds a video-item layout of a constraint-layout root, a player view, a rounded mute container
 * and a mute icon, with no data variables. The constructor maps the root and three id-tagged
 * children into a four-slot array, passes them to the superclass, clears contentLayout's tag,
 * attaches itself to the root and schedules one rebind. A single dirty-flag long under this
 * object's lock is set by invalidateAll and reset by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VideoPlayerItemBinding extends PurpleDotVideoBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.video, 1);
    sViewsWithIds.put(AppResources.id.mute, 2);
    sViewsWithIds.put(AppResources.id.mute_icon, 3);
  }

  private long mDirtyFlags = -1;

  public VideoPlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 fills both the first and sixth parameters and slot 2 both the second and third, so
    // each of those pairs of superclass fields points at the same view object.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.purpledot.view.player.PPDPlayerView) bindings[1]
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[2]
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.velbenor.cjmall.purpledot.view.player.PPDPlayerView) bindings[1]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound variables; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
