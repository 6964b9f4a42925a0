/*
 * Binds a notice layout holding two marquee views of different classes inside a root LinearLayout,
 * with no data variables. Views are located by mapBindings and passed to the superclass. The only
 * state is a dirty flag that is set once and cleared by the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.common.MLCMarqueeView;

public class NoticeMarqueeBinding extends MlcNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 uses an app resource id and slot 2 an id from com.velbenor.R; slot 0 is the root.
        sViewsWithIds.put(AppResources.id.notice_marquee_view, 1);
        sViewsWithIds.put(com.velbenor.R.id.ppmmv_notice, 2);
    }

    public NoticeMarqueeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoticeMarqueeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two marquee views are distinct types from different packages. Each cast must match
        // the view actually inflated at that id, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.mlc.chatview.notice.MLCMarqueeView) bindings[2]
            , (LinearLayout) bindings[0]
            , (MLCMarqueeView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings turns false; no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
