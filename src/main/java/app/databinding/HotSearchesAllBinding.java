/*
 * Wires one click handler for a hot-search list row and hands its ranked item views to the
 * superclass. The constructor maps 37 slots, clears lookup tags, creates mCallback1 and calls
 * invalidateAll. invalidateAll sets flag 0x2, so the next executeBindings attaches mCallback1 to
 * moreKeyword. setView stores the row view used by the click callback. When moreKeyword is tapped,
 * _internalCallbackOnClick calls onClickMore on whatever row view is set at that moment, and does
 * nothing if none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.HotSearchesAllRowView;
import callback.OnClickListener;

public class HotSearchesAllBinding extends HotSearchesAllBindingBase implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings works from the id map alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids fill slots 2 to 36: rank, keyword and items container first, then six item
        // groups of row, image, dimmed image, name and price layout, then the more-keyword text
        // and the last row. Slot 0 is the root, and slot 1 is a tagged view with no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.row_all_rank, 2);
        sViewsWithIds.put(AppResources.id.row_all_keyword, 3);
        sViewsWithIds.put(AppResources.id.row_all_items, 4);
        // Each item group takes five consecutive slots: 5 to 9 for the first, 10 to 14 for the
        // second, and so on up to 30 to 34 for the sixth.
        sViewsWithIds.put(AppResources.id.row_all_1nd_item, 5);
        sViewsWithIds.put(AppResources.id.imv_all_1nd_item, 6);
        sViewsWithIds.put(AppResources.id.imv_all_1nd_item_dimmed, 7);
        sViewsWithIds.put(AppResources.id.txt_all_1nd_item_name, 8);
        sViewsWithIds.put(AppResources.id.llo_all_1nd_item_price, 9);
        sViewsWithIds.put(AppResources.id.row_all_2nd_item, 10);
        sViewsWithIds.put(AppResources.id.imv_all_2nd_item, 11);
        sViewsWithIds.put(AppResources.id.imv_all_2nd_item_dimmed, 12);
        sViewsWithIds.put(AppResources.id.txt_all_2nd_item_name, 13);
        sViewsWithIds.put(AppResources.id.llo_all_2nd_item_price, 14);
        sViewsWithIds.put(AppResources.id.row_all_3nd_item, 15);
        sViewsWithIds.put(AppResources.id.imv_all_3nd_item, 16);
        sViewsWithIds.put(AppResources.id.imv_all_3nd_item_dimmed, 17);
        sViewsWithIds.put(AppResources.id.txt_all_3nd_item_name, 18);
        sViewsWithIds.put(AppResources.id.llo_all_3nd_item_price, 19);
        sViewsWithIds.put(AppResources.id.row_all_4nd_item, 20);
        sViewsWithIds.put(AppResources.id.imv_all_4nd_item, 21);
        sViewsWithIds.put(AppResources.id.imv_all_4nd_item_dimmed, 22);
        sViewsWithIds.put(AppResources.id.txt_all_4nd_item_name, 23);
        sViewsWithIds.put(AppResources.id.llo_all_4nd_item_price, 24);
        sViewsWithIds.put(AppResources.id.row_all_5nd_item, 25);
        sViewsWithIds.put(AppResources.id.imv_all_5nd_item, 26);
        sViewsWithIds.put(AppResources.id.imv_all_5nd_item_dimmed, 27);
        sViewsWithIds.put(AppResources.id.txt_all_5nd_item_name, 28);
        sViewsWithIds.put(AppResources.id.llo_all_5nd_item_price, 29);
        sViewsWithIds.put(AppResources.id.row_all_6nd_item, 30);
        sViewsWithIds.put(AppResources.id.imv_all_6nd_item, 31);
        sViewsWithIds.put(AppResources.id.imv_all_6nd_item_dimmed, 32);
        sViewsWithIds.put(AppResources.id.txt_all_6nd_item_name, 33);
        sViewsWithIds.put(AppResources.id.llo_all_6nd_item_price, 34);
        sViewsWithIds.put(AppResources.id.row_all_more_keyword, 35);
        sViewsWithIds.put(AppResources.id.row_all_last, 36);
    }

    // listeners
    private final View.OnClickListener mCallback1;

    public HotSearchesAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one. Adding an id beyond 36 means raising this count
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private HotSearchesAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position and many share a type, so each slot must line up with
        // the superclass constructor's parameter order. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[31], (ImageView) bindings[32], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (LinearLayout) bindings[24], (LinearLayout) bindings[29], (LinearLayout) bindings[34], (LinearLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[10], (RelativeLayout) bindings[15], (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (RelativeLayout) bindings[30], (ConstraintLayout) bindings[4], (TextView) bindings[3], (View) bindings[36], (LinearLayout) bindings[1], (TextView) bindings[35], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[33]);
        // Clears the lookup tags these two views carried. setRootTag then marks the root with this
        // binding.
        this.lastRow.setTag(null);
        this.moreKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called last so that mCallback1 exists before the first binding pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, which is the flag executeBindings uses to attach the click
                // listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 32 is accepted, and any other id returns false so the caller knows this binding
        // did not take it.
        if (32 == variableId) {
            setView((HotSearchesAllRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable HotSearchesAllRowView view) {
        // The field is written before the flag is raised, so a pass triggered by the rebind sees
        // the new row view.
        this.rowView = view;
        synchronized(this) {
            // Flag 0x1 is raised, but executeBindings acts only on 0x2, so a new view never
            // re-attaches the listener. The click callback reads rowView at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 32 are notified before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so flags raised while views update are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, mDirtyFlags is 0x2; 0x2 & 0x2 is non-zero, so the listener is set.
        // After only setView it is 0x1; 0x1 & 0x2 is 0, so nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreKeyword.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        HotSearchesAllRowView view = rowView;

        // sourceId is not checked because mCallback1, with id 1, is the only listener this binding
        // creates.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
