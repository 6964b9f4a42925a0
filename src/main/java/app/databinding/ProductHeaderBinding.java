/*
 * Binds a LinearLayout root holding a header TextView, a header ImageView and a divider View, and
 * accepts one variable, a ProductLogicModuleHeader. setVariable routes id 48 to setHeader, which
 * only assigns the inherited header field. With no expressions in executeBindings, the dirty flag
 * serves only the pending-binding check and the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductHeaderBinding extends ProductLogicHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Text, image and divider occupy slots 1 to 3 in a four-slot array, and the constructor casts
    // them in reverse order to match the base class parameters.
    viewIdMap.put(AppResources.id.header_text, 1);
    viewIdMap.put(AppResources.id.header_image, 2);
    viewIdMap.put(AppResources.id.divider, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public ProductHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private ProductHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 48 is accepted; any other id returns false so the caller knows the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (48 == variableId) {
      setHeader((com.velbenor.cjmall.module.view.product.ProductLogicModuleHeader) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeader(@Nullable com.velbenor.cjmall.module.view.product.ProductLogicModuleHeader header) {
    this.header = header;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to evaluate, so this only clears the pending flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
