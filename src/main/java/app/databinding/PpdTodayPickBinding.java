/*
 * Binds the today pick video content layout to the fields of
 * PurpleDotTodayPickYoutubeContentBinding, with no binding expressions. mapBindings fills four
 * slots. Slots 1 to 3 go to the superclass as the YouTube player, the click area and the content
 * info view, while slot 0 is kept in this class's own root field. dirtyFlags, guarded by this
 * object's monitor, flags a pending pass, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class PpdTodayPickBinding extends PurpleDotTodayPickYoutubeContentBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Typed reference to slot 0, held only in this class.
     */
    @NonNull
    private final RadiusConstraintLayout root;
    
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();

        viewIdMap.put(AppResources.id.video, 1);
        viewIdMap.put(AppResources.id.click_area, 2);
        viewIdMap.put(AppResources.id.content_info, 3);
    }

    public PpdTodayPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private PpdTodayPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Slots are cast to the types
        // the superclass constructor expects, in its parameter order.
        super(bindingComponent, root, 0
            , (com.velbenor.common.video.youtube.YouTubePlayerView) bindings[1]
            , (android.view.View) bindings[2] // click_area
            , (com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView) bindings[3] // content_info
            , (com.velbenor.common.video.youtube.YouTubePlayerView) bindings[1] // video
            );
        // Slot 0 is cast here because this class keeps its own typed root.
        this.root = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on this view.
        this.root.setTag(null);
        // Here root is the constructor parameter, not the field, so the binding is stored on the
        // view passed in.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because executeBindings resets the same field.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but the argument is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
