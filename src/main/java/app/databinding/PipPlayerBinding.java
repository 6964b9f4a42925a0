/*
 * Binds the Pip player overlay layout. An eleven-slot array is mapped, with the PipDraggableLayout
 * root at slot 0 and ten child views from the id table, and each view is cast to its expected
 * widget type and handed to the parent binding. Only a single dirty bit is tracked: invalidateAll
 * sets it and executeBindings clears it, since no variables or observable fields are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.pip.liveshow.overlay.view.PipDraggableLayout;
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView;

public class PipPlayerBinding extends PipDefaultBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		// Ids fill slots 1 through 10, leaving slot 0 for the root; the highest slot, 10, is why
		// mapBindings gets 11.
		views = new SparseIntArray();
		views.put(AppResources.id.player_view, 1);
		views.put(AppResources.id.overlay_layout, 2);
		views.put(AppResources.id.error_layout, 3);
		views.put(AppResources.id.error_icon, 4);
		views.put(AppResources.id.error_text, 5);
		views.put(AppResources.id.play_layout, 6);
		views.put(AppResources.id.play, 7);
		views.put(AppResources.id.live_equalize_layout, 8);
		views.put(AppResources.id.live_equalizer_view, 9);
		views.put(AppResources.id.close_button, 10);
	}

	public PipPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, views));
	}

	private PipPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's parameter order, not slot order: close_button
		// at slot 10 comes first, the root PipDraggableLayout second and player_view at slot 1
		// last.
		super(bindingComponent, root, 0, (FrameLayout) bindings[10], (PipDraggableLayout) bindings[0], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[5], (RadiusConstraintLayout) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (PipPlayerView) bindings[1]);
		// view0 is the root at slot 0; clearing its tag and then registering the binding on root
		// finishes setup before the first rebind.
		view0.setTag(null);
		setRootTag(root);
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
