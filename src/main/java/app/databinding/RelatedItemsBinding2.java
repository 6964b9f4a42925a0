/*
 * Binds a related-items panel layout and turns a click on the thumbnail image into a dismiss call
 * on a CommonRelatedItemView. The panel view is stored through setVariable or setRelatedItemView,
 * which marks dirty bit 0x1 and requests a rebind. executeBindings attaches the click listener
 * only when bit 0x2 from invalidateAll is set, so it is attached after construction and left alone
 * when the view changes. A click passes through the OnClickListener callback into
 * _internalCallbackOnClick, which reads the current view and calls onClickDismiss on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

import callback.OnClickListener;

public class RelatedItemsBinding2 extends RelatedItemBinding implements OnClickListener.Listener {
    private final ConstraintLayout rootLayout32;
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Maps ten view ids to slots 2 to 11; the thumbnail in slot 1 and the root in slot 0 are not
     * listed and are located by mapBindings through the views' tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.tranparent_view, 2);
        viewIdMap.put(AppResources.id.touch_moved, 3);
        viewIdMap.put(AppResources.id.gradient_view, 4);
        viewIdMap.put(AppResources.id.contents_layout, 5);
        viewIdMap.put(AppResources.id.txv_header, 6);
        viewIdMap.put(AppResources.id.guide_recyclerview_top, 7);
        viewIdMap.put(AppResources.id.rcv_relation_item_list, 8);
        viewIdMap.put(AppResources.id.progress_view, 9);
        viewIdMap.put(AppResources.id.txv_no_item, 10);
        viewIdMap.put(AppResources.id.touch_area, 11);
    }
    
    /**
     * One listener serves the whole binding; it carries callback number 1 and forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener clickListener;
    
    /**
     * Bit 0x1 marks a new related-item view and bit 0x2 marks invalidateAll; -1 holds every bit
     * until the constructor's invalidateAll resets it to 2.
     */
    private long dirtyFlags = -1L;
    
    public RelatedItemsBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private RelatedItemsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (View) bindings[7]
                , (ImageView) bindings[1]
                , (CommonLoadingView) bindings[9]
                , (RecyclerView) bindings[8]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        this.thumbnailImage.setTag(null);
        this.rootLayout32 = (ConstraintLayout) bindings[0];
        rootLayout32.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which checks bit 0x2, has a
        // listener to attach.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setRelatedItemView((CommonRelatedItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setRelatedItemView(CommonRelatedItemView RelatedItemView) {
        this.mRelatedItemView = RelatedItemView;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a view set before the first bind still lets the
            // listener be attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // Bit 0x1 alone does not reattach the listener, because the callback reads
        // mRelatedItemView when the click happens. Example: setting a view after the first bind
        // leaves the flags at 1, so this branch is skipped and the next click still reaches the
        // new view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.thumbnailImage.setOnClickListener(clickListener);
        }
    }
    /**
     * The callback number is not checked, since this binding creates only the listener numbered 1.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // relatedItemView
        CommonRelatedItemView relatedItemView = this.mRelatedItemView;
        // relatedItemView != null
        boolean relatedItemViewJavaLangObjectNull = false;
        
        // With no view set, a click does nothing.
        relatedItemViewJavaLangObjectNull = (relatedItemView) != (null);
        if (relatedItemViewJavaLangObjectNull) {
            relatedItemView.onClickDismiss();
        }
    }
}
