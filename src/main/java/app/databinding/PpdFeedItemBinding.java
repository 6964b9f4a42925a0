/*
 * Binds a simple video content item. Three views, a PPDPlayerView and two TextViews, are found
 * through the static table and handed to the base fields, while the root RadiusConstraintLayout is
 * kept locally. No variables are handled, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView;

public class PpdFeedItemBinding extends PurpleDotComponentSimpleContentVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RadiusConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PpdFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0, then video, platform_tag and content_text in slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag used; it stays pending until the next executeBindings sets it
            // back to 0.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as handled, while the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.video, 1);
        sViewsWithIds.put(AppResources.id.platform_tag, 2);
        sViewsWithIds.put(AppResources.id.content_text, 3);
    }

    private PpdFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base constructor takes the TextViews in slot order 3 then 2, ahead of the player in
        // slot 1.
        super(bindingComponent, root, 0, (TextView) views[3], (TextView) views[2], (PPDPlayerView) views[1]);
        this.mboundView0 = (RadiusConstraintLayout) views[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
