/*
 * Binds a constraint layout holding a broadcast type label, a Lottie equalizer animation and a
 * remaining time label to the fields of ViewMbrd10aBdInfoBinding. The constructor maps a four-slot
 * array, passing slot 0 as the root layout and slots 1 to 3 as the other views. With no variables
 * bound, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public class LiveEqualizerBinding extends ViewMbrd10aBdInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here match the casts in the private constructor; for example, equalizer
        // lands in slot 2 and is cast to LottieAnimationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.broadcast_type, 1);
        sViewsWithIds.put(AppResources.id.equalizer, 2);
        sViewsWithIds.put(AppResources.id.remain_time, 3);
    }

    public LiveEqualizerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEqualizerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            );
        // layoutRoot is the parent's field for slot 0; its mapping tag is cleared before
        // setRootTag stores this binding on the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and schedules a pass, which simply clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted with true and ignored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
