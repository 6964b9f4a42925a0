/*
 * Binds a video thumbnail layout with no variables or expressions. The layout is a RelativeLayout
 * root holding a background image, a dimmed overlay view and a thumbnail image. The constructor
 * maps four slots and passes each of slots 1, 2 and 3 twice to the superclass, so two superclass
 * fields point at each of those views. Flags are set by invalidateAll and simply cleared in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ThumbnailBinding extends VideoThumbnailBinding {
  private static final IncludedLayouts THUMBNAIL_INCLUDES = null;

  /**
   * Slots 1 to 3 come from these ids, and the root in slot 0 is found by its binding tag.
   */
  private static final SparseIntArray thumbnailIds = new SparseIntArray();

  static {
    thumbnailIds.put(AppResources.id.imv_thumbnail_background, 1);
    thumbnailIds.put(AppResources.id.background_dimmed_view, 2);
    thumbnailIds.put(AppResources.id.thumbnail_image, 3);
  }

  private long pendingFlags = -1;

  private final RelativeLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  public ThumbnailBinding(DataBindingComponent bindingComponent, View root) {
    // 4 covers the root at index 0 and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, THUMBNAIL_INCLUDES, thumbnailIds));
  }

  private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the order 3, 1, 2, then 2, 1, 3. The first three and the last three
    // superclass parameters therefore receive the same views in mirrored order.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[1]
      , (View) bindings[2]
      , (View) bindings[2]
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      );
    // Kept here because no superclass parameter receives the root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // No variables are declared; any id is accepted and ignored.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, the pass only clears the dirty flags.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
