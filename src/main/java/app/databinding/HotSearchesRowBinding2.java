/*
 * Binds a hot-search row layout. It maps the layout's views into the inherited view fields,
 * attaches click listeners to them, and routes each click to the row view held in rowView.
 * Construction maps 27 view slots, clears their binding tags, creates five callback listeners
 * numbered 1 to 5, then calls invalidateAll, which sets the 0x2 flag and requests a rebind.
 * executeBindings later takes and clears the pending flags and, when 0x2 is set, hangs the
 * listeners on the three item views, the items layout and the more layout. A click goes through
 * _internalCallbackOnClick, which reads rowView at that moment, so a row view set after binding
 * still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.HotSearchesRowView;

public class HotSearchesRowBinding2 extends HotSearchesRowBinding implements callback.OnClickListener.Listener {
  private static final IncludedLayouts HOT_SEARCH_INCLUDES = null;

  /**
   * Maps layout view ids to binding slots 6 to 26. Slots 0 to 5 are not listed here, so
   * mapBindings fills them from the views' binding tags.
   */
  private static final SparseIntArray hotSearchIds = new SparseIntArray();

  static {
    hotSearchIds.put(AppResources.id.row_keyword_layout, 6);
    hotSearchIds.put(AppResources.id.row_rank, 7);
    hotSearchIds.put(AppResources.id.row_keyword, 8);
    hotSearchIds.put(AppResources.id.row_range_up, 9);
    hotSearchIds.put(AppResources.id.row_expand_arrow, 10);
    hotSearchIds.put(AppResources.id.row_select_border, 11);
    hotSearchIds.put(AppResources.id.row_expand, 12);
    hotSearchIds.put(AppResources.id.row_items, 13);
    hotSearchIds.put(AppResources.id.row_1nd_item, 14);
    hotSearchIds.put(AppResources.id.imv_1nd_item, 15);
    hotSearchIds.put(AppResources.id.txt_1nd_item_name, 16);
    hotSearchIds.put(AppResources.id.llo_1nd_item_price, 17);
    hotSearchIds.put(AppResources.id.row_2nd_item, 18);
    hotSearchIds.put(AppResources.id.imv_2nd_item, 19);
    hotSearchIds.put(AppResources.id.txt_2nd_item_name, 20);
    hotSearchIds.put(AppResources.id.llo_2nd_item_price, 21);
    hotSearchIds.put(AppResources.id.row_3nd_item, 22);
    hotSearchIds.put(AppResources.id.imv_3nd_item, 23);
    hotSearchIds.put(AppResources.id.txt_3nd_item_name, 24);
    hotSearchIds.put(AppResources.id.llo_3nd_item_price, 25);
    hotSearchIds.put(AppResources.id.row_more_keyword, 26);
  }

  private final android.view.View.OnClickListener itemClickListener2;
  private final android.view.View.OnClickListener itemClickListener3;
  private final android.view.View.OnClickListener moreClickListener;
  private final android.view.View.OnClickListener itemClickListener4;
  private final android.view.View.OnClickListener itemClickListener1;
  /**
   * Dirty bits: 0x1 marks a new row view and 0x2 marks a full rebind. Starting at -1 sets every
   * bit, so the binding counts as pending before its first execution.
   */
  private long pendingFlags = -1;

  private final RelativeLayout rowItemsLayout;

  private final LinearLayout rowLayout;

  @Override
  public boolean hasPendingBindings() {
    // This lock pairs with the ones in invalidateAll, setRowView and executeBindings, so a flag
    // set at the same time as a read or reset is not lost.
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
        // Replaces all flags with 0x2, the only bit executeBindings acts on, so the next pass
        // re-attaches every listener.
        pendingFlags = 2L;
    }
    requestRebind();
  }

  public HotSearchesRowBinding2(DataBindingComponent bindingComponent,
      View root) {
    // 27 is the slot count: index 0 is the root layout and the highest mapped index is 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, HOT_SEARCH_INCLUDES, hotSearchIds));
  }

  private HotSearchesRowBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 declares no observed local fields, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[15]
      , (ImageView) bindings[3]
      , (ImageView) bindings[19]
      , (ImageView) bindings[4]
      , (ImageView) bindings[23]
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[21]
      , (LinearLayout) bindings[25]
      , (RelativeLayout) bindings[14]
      , (RelativeLayout) bindings[18]
      , (RelativeLayout) bindings[22]
      , (LinearLayout) bindings[12]
      , (ImageView) bindings[10]
      , (ConstraintLayout) bindings[13]
      , (TextView) bindings[8]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[26]
      , (ImageView) bindings[9]
      , (TextView) bindings[7]
      , (View) bindings[11]
      , (TextView) bindings[16]
      , (TextView) bindings[20]
      , (TextView) bindings[24]
      );
    // Clears the tags that mapBindings read, so these views carry no binding marker after mapping.
    this.firstItemClickView.setTag(null);
    this.secondItemClickView.setTag(null);
    this.thirdItemClickView.setTag(null);
    this.rowLayout = (LinearLayout) bindings[0];
    this.rowLayout.setTag(null);
    this.rowItemsLayout = (RelativeLayout) bindings[1];
    this.rowItemsLayout.setTag(null);
    this.moreClickLayout.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(root);
    // listeners
    itemClickListener1 = new callback.OnClickListener(this, 4);
    itemClickListener2 = new callback.OnClickListener(this, 3);
    itemClickListener3 = new callback.OnClickListener(this, 1);
    itemClickListener4 = new callback.OnClickListener(this, 5);
    moreClickListener = new callback.OnClickListener(this, 2);
    // Marks everything dirty and schedules the first executeBindings, which is the step that
    // attaches the listeners.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind from here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 32 is the id of the rowView variable. Any other id returns false so the caller knows this
    // binding has no such variable.
    if (32 == variableId) {
      setRowView((HotSearchesRowView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRowView(HotSearchesRowView RowView) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.rowView = RowView;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    // Tells observers of this binding that rowView changed, then schedules a rebind.
    // executeBindings never reads rowView, because the click handlers read the field directly.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving while views are
      // updated sets fresh bits and gets its own pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Only a full invalidation attaches listeners, and a pass caused by setRowView alone changes
    // no views. Example: after construction the flags are 0x2, so the listeners are set; a later
    // setRowView leaves 0x1, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstItemClickView.setOnClickListener(moreClickListener);
      this.secondItemClickView.setOnClickListener(itemClickListener2);
      this.thirdItemClickView.setOnClickListener(itemClickListener1);
      this.rowItemsLayout.setOnClickListener(itemClickListener3);
      this.moreClickLayout.setOnClickListener(itemClickListener4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int itemPosition, View view) {
    // Each case copies rowView to a local and null-checks it, so a click before any row view is
    // set does nothing. Ids 1 and 5 (items layout and more layout) call onClickMore. Ids 2, 3 and
    // 4 (first, second and third item) open product 0, 1 or 2.
    switch(itemPosition) {
      case 1: {
        HotSearchesRowView rowView = this.rowView;
        if (rowView != null) {
          rowView.onClickMore();
        }

        break;
      }
      case 2: {
        HotSearchesRowView rowView = this.rowView;
        if (rowView != null) {
          rowView.onClickProductItem(0);
        }

        break;
      }
      case 3: {
        HotSearchesRowView rowView = this.rowView;
        if (rowView != null) {
          rowView.onClickProductItem(1);
        }

        break;
      }
      case 5: {
        HotSearchesRowView rowView = this.rowView;
        if (rowView != null) {
          rowView.onClickMore();
        }

        break;
      }
      case 4: {
        HotSearchesRowView rowView = this.rowView;
        if (rowView != null) {
          rowView.onClickProductItem(2);
        }

        break;
      }
    }
  }
}
