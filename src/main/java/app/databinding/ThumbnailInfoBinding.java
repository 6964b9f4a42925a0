/*
 * Concrete binding for a layout whose root ConstraintLayout holds five ID-mapped views: a title, a
 * broadcast info view, an item info view, a spacer and a count text. mapBindings fills a six-slot
 * array with the root at 0 and the mapped views at 1 to 5. The constructor passes the mapped views
 * to the base class in the order it declares and keeps the root in a private field. There are no
 * variables or observed fields, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.ThumbnailBroadcastInfoView;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public class ThumbnailInfoBinding extends ThumbnailInfoBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    /**
     * A private reference to the root layout, used only to clear its tag during construction.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Slots 1 to 5 follow the order of the puts; slot 0 is left for the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.title, 1);
        VIEW_ID_MAP.put(AppResources.id.thumbnail_broadcast_info_view, 2);
        VIEW_ID_MAP.put(AppResources.id.item_info, 3);
        VIEW_ID_MAP.put(AppResources.id.bottom_blank_28dp, 4);
        VIEW_ID_MAP.put(AppResources.id.easter_egg_num, 5);
    }

    public ThumbnailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private ThumbnailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots in the order 4, 5, 3, 2, 1, so each cast must stay aligned
        // with the slot its view ID was given above.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (CommonItemInfoType03) bindings[3]
                , (ThumbnailBroadcastInfoView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps it from being read as a binding tag before setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
