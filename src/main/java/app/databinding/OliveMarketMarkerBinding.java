/*
 * Binds a map marker layout to a marker item and a marker view. setMarkerItem and setMarkerView
 * each store their value, set a dirty bit, notify observers and request a rebind. executeBindings
 * then copies the item's name into itemNameText and, on the first pass only, installs two click
 * listeners. Those listeners call back into _internalCallbackOnClick, which reads the current
 * marker view at click time, so a new view needs no rebind. Every flag read and write goes through
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velbenor.AppResources;

public class OliveMarketMarkerBinding extends OliveMarketMarkerItemInfoBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 10 are found by id; slots 1 to 3 are not listed here, so mapBindings fills
        // them from the views' binding tags.
        sViewsWithIds.put(AppResources.id.marker_outline, 4);
        sViewsWithIds.put(AppResources.id.marker_center, 5);
        sViewsWithIds.put(AppResources.id.price_layout, 6);
        sViewsWithIds.put(AppResources.id.price_label, 7);
        sViewsWithIds.put(AppResources.id.price, 8);
        sViewsWithIds.put(AppResources.id.price_unit, 9);
        sViewsWithIds.put(AppResources.id.arrow_btn, 10);
    }
    // views
    private final android.widget.RelativeLayout rootLayout17;
    private final android.widget.TextView itemNameText;
    // listeners
    private final android.view.View.OnClickListener itemInfoClickListener;
    private final android.view.View.OnClickListener markerClickListener;

    public OliveMarketMarkerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: index 0 is the root, 1 to 3 come from tags and 4 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OliveMarketMarkerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // These superclass fields were filled from slots 2 and 1; their tags are cleared now that
        // mapBindings has read them.
        this.infoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout17 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout17.setTag(null);
        // The item name text view is kept here because executeBindings writes to it directly.
        this.itemNameText = (android.widget.TextView) bindings[3];
        this.itemNameText.setTag(null);
        setRootTag(root);
        // listeners
        itemInfoClickListener = new callback.OnClickListener(this, 2);
        markerClickListener = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it; it makes the first pass install the listeners and
                // set the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 17 pick the setter; any other id leaves variableSet false, telling the caller
        // this binding has no such variable.
        if (30 == variableId) {
            setMarkerItem((com.velbenor.cjmall.module.model.olivemarket.MarkerItem) variable);
        }
        else if (17 == variableId) {
            setMarkerView((com.velbenor.cjmall.module.rowview.OliveMarketMarkerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarkerItem(com.velbenor.cjmall.module.model.olivemarket.MarkerItem MarkerItem) {
        this.mMarkerItem = MarkerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 30 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMarkerView(com.velbenor.cjmall.module.rowview.OliveMarketMarkerView MarkerView) {
        this.mMarkerView = MarkerView;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the marker view is only read
            // when a click arrives.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.model.olivemarket.MarkerItem markerItem = mMarkerItem;
        java.lang.String markerItemItemName = null;

        // 0x5 covers the item bit 0x1 and the initial bit 0x4. After setMarkerItem alone, 0x1 &
        // 0x5 is nonzero, so the name is read. 0x1 & 0x4 is zero, so the listeners are not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null, and that null is what gets passed to setText.
                if (markerItem != null) {
                    // read markerItem.itemName
                    markerItemItemName = markerItem.itemName;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoLayout.setOnClickListener(itemInfoClickListener);
            this.rootLayout.setOnClickListener(markerClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemNameText, markerItemItemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // markerView
                com.velbenor.cjmall.module.rowview.OliveMarketMarkerView markerView = mMarkerView;
                // markerView != null
                boolean markerViewJavaLangObjectNull = false;



                // When no marker view is set, the click is ignored.
                markerViewJavaLangObjectNull = (markerView) != (null);
                if (markerViewJavaLangObjectNull) {




                    markerView.onClickMarker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // markerView
                com.velbenor.cjmall.module.rowview.OliveMarketMarkerView markerView = mMarkerView;
                // markerView != null
                boolean markerViewJavaLangObjectNull = false;



                markerViewJavaLangObjectNull = (markerView) != (null);
                if (markerViewJavaLangObjectNull) {




                    markerView.onClickItemInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markerItem
        flag 1 (0x2L): markerView
        flag 2 (0x4L): null
    flag mapping end*/
}
