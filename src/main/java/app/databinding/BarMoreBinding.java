/*
 * Binds a layout whose root ConstraintLayout holds two TextViews. The constructor maps the
 * inflated tree into a three-slot array, hands the views to the parent binding and schedules a
 * first rebind. No variables or observed fields are declared, so each rebind only clears the dirty
 * flags that invalidateAll set.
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

import com.velbenor.AppResources;

public class BarMoreBinding extends LiveShowBottomBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so bar_text_view
	 * lands at 1 and more_text_view at 2, both below the count of 3 passed to mapBindings.
	 */
	@Nullable
	private static final SparseIntArray views;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.bar_text_view, 1);
		views.put(AppResources.id.more_text_view, 2);
	}

	public BarMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, views));
	}

	private BarMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
		bottomBarLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flags are read and written only under this lock, so a rebind request from another
		// thread cannot interleave with the reset in executeBindings.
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
