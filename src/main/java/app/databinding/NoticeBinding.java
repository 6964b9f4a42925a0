/*
 * Binds a notice layout whose root ConstraintLayout and three ID-bearing views fill the fields of
 * NoticePartsBinding. It has no observed fields or variables, so dirtyFlags only records whether
 * the initial pass is still due. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public class NoticeBinding extends NoticePartsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root; these IDs take slots 1 to 3, filling the four-slot map requested in
        // the constructor.
        viewIdMap.put(AppResources.id.txt_title, 1);
        viewIdMap.put(AppResources.id.btn_show, 2);
        viewIdMap.put(AppResources.id.webview_notice, 3);
    }

    private long dirtyFlags = -1;

    public NoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (CustomWebView) bindings[3]
        );

        // noticeLayout is slot 0, the root; its tag is cleared once mapping is done.
        this.noticeLayout.setTag(null);

        // Stores this binding on the root view for later lookup.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates follow, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as set, though none is stored.
        return true;
    }

}
