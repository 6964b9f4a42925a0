/*
 * Binds a full-screen video detail layout that holds one video view and one activity variable.
 * setVariable sends the activity id to setActivity, which stores the activity in the inherited
 * field. Any other id returns false, so callers can tell that the variable does not belong to this
 * layout. executeBindings only clears the dirty flags, so storing the activity changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VideoDetailFullBinding extends app.databinding.VideoDetailFullScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.video_detail_full_video, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoDetailFullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the video view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.common.player.view.CommonVideoView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;/* 재바인딩이 필요한지 나타내는 비트 플래그 */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 as the invalidate bit. setActivity stores its value without setting any
            // bit or requesting a rebind.
            mDirtyFlags = 0x2L;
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
        if (63 == variableId) {// activity 변수의 BR id
            setActivity((com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }


    @Override
    public void setActivity(@Nullable com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity Activity) {
        // Only the reference is stored. No dirty bit is set and no notification is sent, so
        // hasPendingBindings does not change.
        this.mActivity = Activity; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
