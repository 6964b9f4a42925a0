/*
 * Binds the discount rate layout. The constructor maps a three-slot array from the views table,
 * passes the two TextViews to the parent binding, keeps the root ConstraintLayout locally and
 * schedules the first rebind. No variables or observed fields exist, so executeBindings only
 * clears the dirty flags.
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

public class DiscountRateBinding2 extends DmdlCircleBenefitBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.discount_rate_subtext, 1);
		views.put(AppResources.id.discount_rate, 2);
	}

	public DiscountRateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, views));
	}

	private DiscountRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 (discount_rate) is passed before slot 1 (discount_rate_subtext); the argument
		// order must follow the parent constructor's parameters, not the table.
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Registers this binding on the root view so it can be looked up from that view later.
		this.setRootTag(root);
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
