/*
 * Binds a FrameLayout root holding a background image, a clock image, a counting layout and text
 * views for day, hour, minute and second with colon separators, plus an easter-egg number text.
 * mapBindings fills an eleven-slot array whose slot 0 is the root, and the constructor passes the
 * slots to the base class in that class's parameter order, not slot order. setVariable accepts
 * only id 30, storing the module without any rebind, and executeBindings has no expressions, so
 * the dirty flag only drives the pending-binding check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class TvBestCountingBinding extends CountingModuleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 10 are assigned by plain id lookup; the casts in the constructor must use the
    // same numbers, so changing one entry means changing its cast.
    viewIdMap.put(AppResources.id.img_bg, 1);
    viewIdMap.put(AppResources.id.layout_t_counting, 2);
    viewIdMap.put(AppResources.id.img_t_clock, 3);
    viewIdMap.put(AppResources.id.txt_dday, 4);
    viewIdMap.put(AppResources.id.txt_hour, 5);
    viewIdMap.put(AppResources.id.txt_colon_1, 6);
    viewIdMap.put(AppResources.id.txt_min, 7);
    viewIdMap.put(AppResources.id.txt_colon_2, 8);
    viewIdMap.put(AppResources.id.txt_sec, 9);
    viewIdMap.put(AppResources.id.live_easter_egg_num, 10);
  }

  private long dirtyFlags = -1;
  public TvBestCountingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }
  private TvBestCountingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // The root itself is the countFrame field from the base class, so its tag is cleared through
    // that field.
    this.countFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; executeBindings only resets it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 30 is accepted; any other id returns false so the caller knows the variable does not
    // belong to this layout.
    if (30 == variableId) {
      setModule((com.velbenor.cjmall.module.view.TvBestProductModuleA) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the module without setting a dirty bit or requesting a rebind.
   */
  public void setModule(@Nullable com.velbenor.cjmall.module.view.TvBestProductModuleA module) {
    this.mModule = module;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
