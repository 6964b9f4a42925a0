/*
 * Concrete data binding for the msrt08a content layout. The public constructor collects the
 * layout's views into an array with mapBindings. The private constructor casts each slot to its
 * view type and hands the views to ModuleMsrt08aContentBinding. No variables are stored, so the
 * binding tracks one dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ModuleMsrt08aBinding extends ModuleMsrt08aContentBinding {
  /**
   * Null tells mapBindings that this layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(AppResources.id.main_image_layout, 1);
    viewIdMap.put(AppResources.id.video_view, 2);
    viewIdMap.put(AppResources.id.animation_view, 3);
    viewIdMap.put(AppResources.id.like, 4);
    viewIdMap.put(AppResources.id.ic_like, 5);
    viewIdMap.put(AppResources.id.title_layout, 6);
    viewIdMap.put(AppResources.id.title, 7);
    viewIdMap.put(AppResources.id.link_mark, 8);
    viewIdMap.put(AppResources.id.subtitle, 9);
    viewIdMap.put(AppResources.id.flag_image_2, 10);
    viewIdMap.put(AppResources.id.flag_image_1, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ModuleMsrt08aBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 is slot 0 for the root plus the eleven ids in viewIdMap. Adding an id
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }
  private ModuleMsrt08aBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the superclass constructor's argument order, not slot order. For example,
    // the view with id video_view lands in slot 2 and is passed last as an MSRT08AVideoView. The 0
    // is the local field count, so no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AAnimationView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AVideoView) bindings[2]
        );
    // Slot 0 holds the root layout, which is not among the superclass arguments, so it is cast and
    // kept here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the bindings as pending and requests a rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing else to track. All reads and writes of
        // pendingFlags happen under this binding's lock.
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial -1 that is set before invalidateAll runs.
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because there are no expressions to apply.
      this.pendingFlags = 0;
    }
  }
  // dirty flag
  private  long pendingFlags = -1;
}
