/*
 * Concrete ModuleProductRankingBinding for a ranking item layout. mapBindings collects the root
 * and sixteen tagged views into a seventeen-slot array, and the constructor passes them to the
 * superclass in that class's parameter order. With no variables or observed fields, the binding
 * keeps one dirty bit. The constructor and invalidateAll set it and request a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;

public class RankingItemBinding2 extends ModuleProductRankingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Slots 1 to 16 are assigned by these puts; slot 0 is the root.
    VIEW_IDS.put(AppResources.id.ranking_layout, 1);
    VIEW_IDS.put(AppResources.id.ranking_diff_layout, 2);
    VIEW_IDS.put(AppResources.id.ranking, 3);
    VIEW_IDS.put(AppResources.id.ic_ranking, 4);
    VIEW_IDS.put(AppResources.id.ranking_diff, 5);
    VIEW_IDS.put(AppResources.id.counting_layout, 6);
    VIEW_IDS.put(AppResources.id.counting_text, 7);
    VIEW_IDS.put(AppResources.id.counting_description_text, 8);
    VIEW_IDS.put(AppResources.id.image, 9);
    VIEW_IDS.put(AppResources.id.item_info, 10);
    VIEW_IDS.put(AppResources.id.event_layout, 11);
    VIEW_IDS.put(AppResources.id.event_title, 12);
    VIEW_IDS.put(AppResources.id.event_sub_title, 13);
    VIEW_IDS.put(AppResources.id.more_btn, 14);
    VIEW_IDS.put(AppResources.id.show_all_btn, 15);
    VIEW_IDS.put(AppResources.id.no_data_layout, 16);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  public RankingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: the root at 0 plus sixteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
  }
  private RankingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order, so each cast must match the superclass parameter at its
    // position. For example, slot 8 (counting_description_text) comes first and slot 0, the root
    // LinearLayout, comes sixteenth.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (ImageView) bindings[4]
        , (CommonItemImage) bindings[9]
        , (CommonItemInfoType01) bindings[10]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[15]
        );
    // Clears the tag on the superclass's bottomContainer view before setRootTag attaches this
    // binding to root.
    this.bottomContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding defines, so it is assigned rather than ORed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a rebind was requested and executeBindings has not yet run.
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
    // Clearing the bit is the whole pass; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
