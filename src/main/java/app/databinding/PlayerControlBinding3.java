/*
 * Binds a player control layout that keeps no variables. The view id map puts the play button in
 * slot 1 and the mute button in slot 2, and the constructor hands those views to
 * PlayerPauseBinding. The dirty flag only tracks whether a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PlayerControlBinding3 extends PlayerPauseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // mapBindings is asked for 3 slots: slot 0 is the root layout, and slots 1 and 2 come from
        // the ids put below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.play_btn, 1);
        viewIdMap.put(AppResources.id.mute_btn, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public PlayerControlBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private PlayerControlBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are crossed relative to the map: the superclass takes the CheckBox from
        // slot 2 (mute_btn) before the ImageButton from slot 1 (play_btn).
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a first bind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
