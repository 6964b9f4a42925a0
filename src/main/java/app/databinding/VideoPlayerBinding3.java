/*
 * Concrete binding for a container layout with an included easter-egg sub-layout, a rounded video
 * frame, a player view and two description texts. mapBindings fills six slots: the root at 0, the
 * include's binding at 1 and four ID-mapped views at 2 to 5. The constructor passes them to the
 * base class in its own parameter order. The include's binding becomes header, observed as local
 * field 0, and every invalidation, pending check, lifecycle owner and execute call also goes to
 * header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.video.view.PlayerType01View;

public class VideoPlayerBinding3 extends VideoPlayerBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Sized 6 like the bindings array. The module_easteregg include under the root is placed
        // in slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"module_easteregg"}, new int[]{1}, new int[]{AppResources.layout.module_easteregg});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.layout_video, 2);
        VIEW_ID_MAP.put(AppResources.id.video_view, 3);
        VIEW_ID_MAP.put(AppResources.id.first_description_text_view, 4);
        VIEW_ID_MAP.put(AppResources.id.second_description_text_view, 5);
    }

    public VideoPlayerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the include, layout_video, video_view and the two description text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order 1, 4, 0, 2, 5, 3 must match the base constructor's parameters; the
        // two TextView casts in particular could be swapped without a compile error.
        super(bindingComponent, root, 1
                , (EasterEggBinding) bindings[1]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RadiusConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (PlayerType01View) bindings[3]
        );
        // Makes header local field 0, so its changes arrive through onFieldChange.
        this.setContainedBinding(this.header);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates header so that a full rebind here also covers the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in header keep this binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, yet returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header binding, is handled; other local field ids return
                // false.
                return onViewModelChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(EasterEggBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header receives the same lifecycle owner after the base class has taken it.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs header's pending bindings in the same pass, after this binding's flags are reset.
        executeBindingsOn(header);
    }
}
