/*
 * Maps a push list screen of ten views into its parent binding. A static table gives each of nine
 * view ids a slot from 1 to 9, with slot 0 as the RelativeLayout root, and the private constructor
 * casts those slots into the superclass's parameter order. The binding has no variables or
 * observed fields. invalidateAll only sets a dirty bit and requests a rebind, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PushListBinding extends app.databinding.MyPushListBinding  {

    /**
     * The layout has no include tags, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();/* view id 와 binding 배열 인덱스 매핑 */
        sViewsWithIds.put(AppResources.id.category_tab_recycler_view, 1);
        sViewsWithIds.put(AppResources.id.push_list, 2);
        sViewsWithIds.put(AppResources.id.notice_layout, 3);
        sViewsWithIds.put(AppResources.id.no_data_icon, 4);
        sViewsWithIds.put(AppResources.id.no_data_msg, 5);
        sViewsWithIds.put(AppResources.id.setting_noti_layout, 6);
        sViewsWithIds.put(AppResources.id.txt_setting_noti, 7);
        sViewsWithIds.put(AppResources.id.noti_ic_bullet, 8);
        sViewsWithIds.put(AppResources.id.progressbar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PushListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PushListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, slot 4 (no_data_icon) is the
        // second argument and slot 2 (push_list) is the seventh.
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[9]
                , (com.velbenor.cjmall.common.view.BaseRecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has already been used by mapBindings and is cleared before setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;/* 재바인딩이 필요한지 나타내는 비트 플래그 */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a single bit. Any nonzero value makes hasPendingBindings true.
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
        // Any variable id is accepted and returns true, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass, because no variable feeds any view.
            mDirtyFlags = 0L;
        }
    }
}
