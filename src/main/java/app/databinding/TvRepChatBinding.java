/*
 * Binds a layout with a product image, a dim overlay, two appeal text sections and a chat list to
 * its parent binding, with no variables. The constructor casts slots 1 to 7 in the parent's
 * parameter order and keeps slot 0 as the private root layout. It then clears the root's mapping
 * tag, registers itself on the root and requests one bind pass. That pass only resets the dirty
 * bits, so all content comes from the layout or from code that uses the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.tv.rep.TvRepChatRecyclerView;

public class TvRepChatBinding extends TvRepLiveImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tv_rep_live_product_image, 1);
        sViewsWithIds.put(AppResources.id.chat_list_dimmed, 2);
        sViewsWithIds.put(AppResources.id.tv_rep_appeal_text_second_layout, 3);
        sViewsWithIds.put(AppResources.id.tv_rep_appeal_text2, 4);
        sViewsWithIds.put(AppResources.id.tv_rep_appeal_text_first_layout, 5);
        sViewsWithIds.put(AppResources.id.tv_rep_appeal_text1, 6);
        sViewsWithIds.put(AppResources.id.chatting_list, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TvRepChatBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvRepChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers: overlay 2, list 7, texts 6
        // and 4, layouts 5 and 3, image 1.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TvRepChatRecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (CommonItemImage) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, found through the layout's tag rather than the id
        // map.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings then reports true.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock; there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
