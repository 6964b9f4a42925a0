/*
 * Concrete binding for the layout described by PurpleDotReloadBinding. It maps reload_icon and
 * reload_text to slots 1 and 2, passes them to the parent constructor, and keeps the root
 * RadiusConstraintLayout from slot 0 in its own field. With no variables, executeBindings only
 * clears pendingFlags, which invalidateAll sets and hasPendingBindings checks under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class ReloadBinding extends PurpleDotReloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final RadiusConstraintLayout container;

  static {
    viewIdMap.put(AppResources.id.reload_icon, 1);
    viewIdMap.put(AppResources.id.reload_text, 2);
  }

  private long pendingFlags = -1;

  public ReloadBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 3 slots, the root plus two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    
  }
  private ReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root is cast to RadiusConstraintLayout, so a layout whose root has another type fails
    // here with a ClassCastException.
    this.container = (RadiusConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1 ;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts any id without storing anything, since this layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
}
