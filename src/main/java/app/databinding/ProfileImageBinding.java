/*
 * Binds a profile image layout whose root is a rounded container, on top of the purple dot
 * recommendation binding. The constructor maps eight slots: slot 0 is the root, and slots 1 to 7
 * come from the id table below. Those slots cover a media stub, the inner rounded layout, the
 * image, a border view, a platform tag and a clip tag group. There are no variables or observed
 * fields, so every bind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class ProfileImageBinding extends PurpleDotRecomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RadiusConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the media stub, and slot 3, the image, are each passed to two superclass
        // parameters, so those paired fields hold the same view.
        super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (MediaViewStub) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (MediaViewStub)bindings[1], (TextView)bindings[5], (View)bindings[4], (ImageView)bindings[3], (RadiusConstraintLayout)bindings[2]);
        this.mboundView0 = (RadiusConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used. Setting it keeps hasPendingBindings true until the requested
            // rebind runs executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.media_view_stub, 1);
        sparseIntArray.put(AppResources.id.profile_image_layout, 2);
        sparseIntArray.put(AppResources.id.profile_image, 3);
        sparseIntArray.put(AppResources.id.profile_border, 4);
        sparseIntArray.put(AppResources.id.platform_tag, 5);
        // The last two ids come from the R class rather than AppResources and fill slots 6 and 7.
        sparseIntArray.put(com.velbenor.R.id.layout_clip_root, 6);
        sparseIntArray.put(com.velbenor.R.id.tv_clip_tag, 7);
        sViewsWithIds = sparseIntArray;
    }
}
