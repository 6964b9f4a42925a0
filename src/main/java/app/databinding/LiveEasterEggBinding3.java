/*
 * Binds a layout that has no variables or expressions. It maps three views into the banner
 * binding's fields and keeps only the flag bookkeeping a binding needs. The flags go from all set
 * to 1 in the constructor and back to 0 on the first execution; after that, hasPendingBindings is
 * false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class LiveEasterEggBinding3 extends ImageTextBannerBinding {
  private static final IncludedLayouts EASTER_EGG_INCLUDES = null;

  /**
   * Slots 1 and 2 come from these ids; slot 0, the root, is found by its binding tag.
   */
  private static final SparseIntArray easterEggIds = new SparseIntArray();

  static {
    easterEggIds.put(AppResources.id.live_easter_egg_num, 1);
    easterEggIds.put(AppResources.id.contents_layout, 2);
  }

  private long pendingFlags = -1;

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

  public LiveEasterEggBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, EASTER_EGG_INCLUDES, easterEggIds));
  }

  private LiveEasterEggBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      , (TextView) bindings[1]
      , (LinearLayout) bindings[0]
      );
    // Clears the binding tag on the view the superclass stores as buttonLayout.
    this.buttonLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable exists, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flags, since there are no bound values to write to the views.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
