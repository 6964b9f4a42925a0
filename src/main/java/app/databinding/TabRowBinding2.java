/*
 * Binds one tab of a counting category tab row. The row model drives the image, count and title
 * styling through custom adapters, and clicks on the container or the title call the row view's
 * onClickTab with the current row and tab models. Each of three setters marks its own flag bit and
 * requests a rebind. The row model's ObservableBoolean enable is observed as local field 0, so its
 * changes also mark a bit. executeBindings snapshots and clears the flags under the lock,
 * re-registers the observable and applies only the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.BindingAdapters;
import callback.OnClickListener;

import com.velbenor.cjmall.module.rowview.tab.model.TabModel;
import com.velbenor.cjmall.module.rowview.tab.module.drop.CountingModuleCategoryTabRowView;

public class TabRowBinding2 extends CountingTabRowViewBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap =  null;

  private long dirtyFlags = -1;
  /**
   * The two listeners reach _internalCallbackOnClick with source ids 2 and 1. They are built once
   * in the constructor and attached only on a full invalidation.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;

  public TabRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // viewIdMap is null, so no slot is looked up by id; five slots are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the row model's enable observable, registered in executeBindings.
        return onEnableChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onEnableChanged(ObservableBoolean Enable, int fieldId) {
    switch (fieldId) {
      // A change reported with field id 0 marks flag 0x1, so the next pass re-runs the three
      // adapters.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both sources act the same way. Models are read at click time, so the latest set values apply
    // even before a rebind, and a null row view means the click does nothing.
    switch(sourceId) {
      case 1: {
        // event tabRowView.onClickTab
        final TabModel.TabRowModel tabRowModel = TabRowBinding2.this.mTabRowModel;
        final TabModel tabModel = TabRowBinding2.this.mTabModel;
        final CountingModuleCategoryTabRowView tabRowView = TabRowBinding2.this.mTabRowView;
        if (tabRowView != null) {
            tabRowView.onClickTab(tabRowModel, tabModel);
        }
        break;
      }
      case 2: {
        // event tabRowView.onClickTab
        final TabModel.TabRowModel tabRowModel = TabRowBinding2.this.mTabRowModel;
        final TabModel tabModel = TabRowBinding2.this.mTabModel;
        final CountingModuleCategoryTabRowView tabRowView = TabRowBinding2.this.mTabRowView;
        if (tabRowView != null) {
            tabRowView.onClickTab(tabRowModel, tabModel);
        }
        break;
      }
    }
  }
  @Override
  public void setTabRowModel(@Nullable TabModel.TabRowModel tabRowModel) {
    this.mTabRowModel = tabRowModel;
    synchronized(this) {
      // Bit 0x2 falls inside both the 0x13 and 0x12 masks, so a new row model rebinds the adapters
      // and the keyword.
      dirtyFlags |= 0x2L;
    }
    // 24, 59 and 66 are the ids that setVariable maps to these three setters.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setTabModel(@Nullable TabModel tabModel) {
    this.mTabModel = tabModel;
    synchronized(this) {
      // The tab model is read only when a click arrives, so this bit selects no branch in
      // executeBindings.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setTabRowView(@Nullable CountingModuleCategoryTabRowView tabRowView) {
    this.mTabRowView = tabRowView;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TabModel.TabRowModel tabRowModel = mTabRowModel;
    String tabRowModelKeyword = null;
    ObservableBoolean TabRowModelEnable = null;

    // 0x13 covers the enable flag, the row model flag and full invalidation. Example: flags 0x1
    // (enable toggled) give 0x1 & 0x13 = 1, so the adapters run, but 0x1 & 0x12 = 0, so the
    // keyword stays null and the count text is not set.
    if ((dirtyFlags & 0x13L) != 0) {
        // read tabRowModel.keyword
        tabRowModelKeyword = ((dirtyFlags & 0x12L) != 0 && tabRowModel != null) ? tabRowModel.getKeyword() : null;


        // read tabRowModel.enable
        TabRowModelEnable = tabRowModel != null ? tabRowModel.getEnable() : null;
        // Moves observation to the current row model's observable, or clears it when there is
        // none, so an observable from a replaced model no longer marks this binding.
        updateRegistration(0, TabRowModelEnable);
        if (TabRowModelEnable != null) {
            TabRowModelEnable.get();
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        BindingAdapters.bindTabImage(this.tabImage, TabRowModelEnable, tabRowModel);
        BindingAdapters.bindTabCountText(this.tabCountText, TabRowModelEnable, tabRowModel);
        BindingAdapters.bindTabTitleText(this.tabTitleText, TabRowModelEnable, tabRowModel);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Runs after bindTabCountText, so when the row model changed or all flags were set, the
        // keyword replaces any text that adapter wrote.
        TextViewBindingAdapter.setText(this.tabCountText, tabRowModelKeyword);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on full invalidation (0x10), which the constructor triggers once.
        this.tabContainer.setOnClickListener(mCallback1);
        this.tabTitleText.setOnClickListener(mCallback2);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10, which lies inside 0x13, 0x12 and 0x10, so every branch of executeBindings
        // runs.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setTabRowModel((TabModel.TabRowModel) variable);
    }
    else if (59 == variableId) {
      setTabModel((TabModel) variable);
    }
    else if (66 == variableId) {
      setTabRowView((CountingModuleCategoryTabRowView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private TabRowBinding2(@NonNull DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // One local field is reserved for the enable observable; each cast must match the view in its
    // slot or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    this.tabImage.setTag(null);
    this.tabCountText.setTag(null);
    this.tabContainer.setTag(null);
    this.tabTitleText.setTag(null);
    this.tabSelectedContainer.setTag(null);
    setRootTag(root);
    // The final listener fields are assigned before invalidateAll, so the first pass attaches
    // non-null callbacks.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }
  /* flag mapping
      flag 0 (0x1L): tabRowModel.enable
      flag 1 (0x2L): tabRowModel
      flag 2 (0x4L): tabModel
      flag 3 (0x8L): tabRowView
      flag 4 (0x10L): null
    flag mapping end*/
}
