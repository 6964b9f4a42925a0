/*
 * Concrete data binding for the product thumbnail content layout. mapBindings fills a four-slot
 * array with the root plus the views for thum_view, rank_text and product_info_view. Each slot is
 * cast and passed to ModuleProductThumContentBinding. A single dirty flag is set by invalidateAll,
 * cleared by executeBindings, and reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ModuleProductThumBinding extends ModuleProductThumContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot numbers start at 1 because slot 0 is the root layout.
    viewIdMap.put(AppResources.id.thum_view, 1);
    viewIdMap.put(AppResources.id.rank_text, 2);
    viewIdMap.put(AppResources.id.product_info_view, 3);
  }

  public ModuleProductThumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is slot 0 for the root plus the three ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ModuleProductThumBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the superclass argument order. The root in slot 0 comes first, followed by slot
    // 3, slot 2, then slot 1, each cast to the type the superclass expects.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0]
        , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01) bindings[1]
        );
    // rootLayout is not declared in this class, so this clears the tag on the inherited field
    // before setRootTag ties root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Reads and writes of pendingFlags happen under the lock on this binding.
        pendingFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since there are no expressions to apply.
      this.pendingFlags = 0;
    }
  }
  // dirty flag
  private  long pendingFlags = -1;
}
