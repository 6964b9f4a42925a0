/*
 * Binds a swipeable styling module: four TextViews show strings from a ContentsApiTuple, and a
 * next ImageButton forwards clicks to a StylingModuleSwipeTypeA. setVariable routes ids 30 and 17
 * to setters that store the value, set a dirty bit and request a rebind. executeBindings later
 * takes a snapshot of the bits to decide which views to refresh. Clicks arrive through a listener
 * built once in the constructor and call into the module read at click time, so swapping the
 * module needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class StylingSwipeBinding3 extends StylingSwipeTypeABinding implements callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Views without expressions take slots 6 to 10 of an eleven-slot array; slots 0 to 5 are the
    // root and the tagged views the expressions write to.
    viewIdMap.put(AppResources.id.nest_scroll_wrapper, 6);
    viewIdMap.put(AppResources.id.view_pager, 7);
    viewIdMap.put(AppResources.id.pagination_layout, 8);
    viewIdMap.put(AppResources.id.current_page, 9);
    viewIdMap.put(AppResources.id.total_page_count, 10);
  }

  @NonNull
  private final ImageButton nextButton;

  @Nullable
  private final android.view.View.OnClickListener nextClickListener;

  // bit 0: contentsApiTuple, bit 1: module, bit 2: full rebind
  private long dirtyFlags = -1;
  public StylingSwipeBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }
  private StylingSwipeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.velbenor.cjmall.common.view.NestedScrollableWrapper) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (com.velbenor.common.view.InfiniteMeasureViewPager) bindings[7]
        );
    // The next button is not passed to the base class and is held only here for the click
    // listener.
    this.nextButton = (android.widget.ImageButton) bindings[5];
    this.nextButton.setTag(null);
    // Clears the layout tags on every view an expression writes to, so the tags are not left on
    // the views.
    this.rightPanel.setTag(null);
    this.priceText.setTag(null);
    this.nameText.setTag(null);
    this.brandText.setTag(null);
    this.discountText.setTag(null);
    setRootTag(root);
    // The 1 is the callback id handed back to _internalCallbackOnClick; it is created once because
    // the listener never changes.
    nextClickListener = new callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, so the first pass both attaches the click listener and sets
        // all texts.
        dirtyFlags = 0x4L;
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
    // Returns false for any other id so the caller knows the variable does not belong to this
    // layout.
    if (30 == variableId) {
      setContentsApiTuple((com.velbenor.cjmall.module.model.StylingModel.ContentsApiTuple) variable);
    }
    else if (17 == variableId) {
      setModule((com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContentsApiTuple(@Nullable com.velbenor.cjmall.module.model.StylingModel.ContentsApiTuple contentsApiTuple) {
    this.contentsApiTuple = contentsApiTuple;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 30 before scheduling the rebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setModule(@Nullable com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA module) {
    this.module = module;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called while views are updating sets a
      // fresh bit and triggers another pass, rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.velbenor.cjmall.module.model.StylingModel.ContentsApiTuple contentsApiTuple = this.contentsApiTuple;
    java.lang.String contTextCont2 = null;
    java.lang.String contTextCont4 = null;
    java.lang.String contentsApiTupleGetContTextCont2GetContTextCont1 = null;
    java.lang.String contentsApiTupleContTextCont3 = null;
    java.lang.String contentsApiTupleContTextCont1 = null;

    // 0x5 covers the tuple bit and the full-rebind bit; a module-only change (0x2) skips the texts
    // because the module is read only on click.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null tuple all four strings stay null, so the texts are cleared.
        if (contentsApiTuple != null) {
          // read contentsApiTuple.contTextCont2
          contTextCont2 = contentsApiTuple.contTextCont2;
          // read contentsApiTuple.contTextCont1
          contentsApiTupleContTextCont1 = contentsApiTuple.contTextCont1;
          // read contentsApiTuple.contTextCont4
          contTextCont4 = contentsApiTuple.contTextCont4;
          // read contentsApiTuple.contTextCont3
          contentsApiTupleContTextCont3 = contentsApiTuple.contTextCont3;
        }


        // contTextCont1 + contTextCont2, used as the content description
        contentsApiTupleGetContTextCont2GetContTextCont1 = contentsApiTupleContTextCont1 + contTextCont2;
    }
    // The listener is attached only on a full rebind, since it is the same object every time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.nextButton.setOnClickListener(nextClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, contentsApiTupleContTextCont3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contTextCont4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, contentsApiTupleContTextCont1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, contTextCont2);
      // The content description is set only when the build SDK value is at least 4.
      if(getBuildSdkInt() >= 4) {
        this.brandText.setContentDescription(contentsApiTupleGetContTextCont2GetContTextCont1);
      }
    }
  }
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    // The module is read when the click happens; if it is null the click does nothing.
    com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA module = this.module;
    boolean moduleJavaLangObjectNull = false;
    com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA moduleOnClickNextBtn = null;



    moduleJavaLangObjectNull = (module) != (null);
    if (moduleJavaLangObjectNull) {

      moduleOnClickNextBtn = module;

      moduleOnClickNextBtn.onClickNextBtn();
    }
  }
}
