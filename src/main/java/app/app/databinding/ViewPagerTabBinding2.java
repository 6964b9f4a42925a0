/*
 * Concrete MlcViewAllFaqBinding for a layout with a title, a tab list, a ViewPager2 and an
 * empty-state view. mapBindings places these views and the root RelativeLayout in a seven-slot
 * array. The empty-state view is wrapped in its own FaqEmptyLayoutBinding before it reaches the
 * superclass. With no variables or observed fields, binding reduces to one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;

public class ViewPagerTabBinding2 extends MlcViewAllFaqBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(AppResources.id.emptyView, 1);
    VIEW_IDS.put(AppResources.id.top_layout, 2);
    VIEW_IDS.put(AppResources.id.txt_title, 3);
    VIEW_IDS.put(AppResources.id.tab_container, 4);
    VIEW_IDS.put(AppResources.id.tab_list, 5);
    VIEW_IDS.put(AppResources.id.viewPager, 6);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout24;

  public ViewPagerTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and ids 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }
  private ViewPagerTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? FaqEmptyLayoutBinding.bind((View) bindings[1]) : null
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[6]
        );
    // The root is kept here because the superclass constructor is not given slot 0.
    this.rootLayout24 = (RelativeLayout) bindings[0];
    this.rootLayout24.setTag(null);
    // Attaches this binding to the root view after its tag is cleared.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set.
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
        // Clearing the bit is the whole pass; the wrapped empty-layout binding is not executed
        // here.
        mDirtyFlags = 0;
    }
  }
}
