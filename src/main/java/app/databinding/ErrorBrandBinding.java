/*
 * Binds an error layout with a message TextView and a LinearLayout button, which the views table
 * places at slots 1 and 2. The root ConstraintLayout sits at slot 0 and is kept here, and the
 * constructor ends by requesting a rebind. With nothing to bind, executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ErrorBrandBinding extends HamburgerMenuNoZzimBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.error_text_view, 1);
		views.put(AppResources.id.btn_move_brand, 2);
	}

	public ErrorBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, views));
	}

	private ErrorBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is cast to LinearLayout and slot 1 to TextView. These casts must match the view
		// types in the layout, or construction throws ClassCastException.
		super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the single bit this binding uses and asks for a rebind, which later runs
			// executeBindings.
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
