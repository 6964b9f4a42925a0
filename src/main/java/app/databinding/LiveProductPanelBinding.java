/*
 * Maps a live product panel layout of nine views into its parent binding and runs a binding pass
 * that binds nothing. The static id table gives mapBindings the slot for each of eight named
 * views, with slot 0 as the root. The private constructor casts those slots into the superclass
 * arguments by position. There are no variables or observed fields, so the dirty flag only records
 * that invalidateAll asked for a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveProductPanelBinding extends MlcProductListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_bottom_view, 1);
        sViewsWithIds.put(AppResources.id.live_count_down_view, 2);
        sViewsWithIds.put(AppResources.id.live_price_guide_text, 3);
        sViewsWithIds.put(AppResources.id.recycler_view, 4);
        sViewsWithIds.put(AppResources.id.layout_top_view, 5);
        sViewsWithIds.put(AppResources.id.tv_title, 6);
        sViewsWithIds.put(AppResources.id.tv_count, 7);
        sViewsWithIds.put(AppResources.id.btn_close, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveProductPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveProductPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the superclass
        // parameter order, not slot order; for example, slot 8 (btn_close) is the second argument.
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.view.MLCProductCountDownView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.view.MLCProductCountDownView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served mapBindings during lookup and is cleared here. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;/* 재바인딩이 필요한지 나타내는 비트 플래그 */

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
