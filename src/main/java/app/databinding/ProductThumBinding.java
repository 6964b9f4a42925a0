/*
 * Binds a layout whose slot 1 is a CardView and slot 2 a ProductThumView06. Both are passed to the
 * parent binding, while the root ConstraintLayout at slot 0 is kept here. With no variables, the
 * only state is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public class ProductThumBinding extends SpecialProductImageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private final ConstraintLayout rootLayout;
	/**
	 * Starts as -1 with all bits set, so the binding reports pending work even before
	 * invalidateAll replaces the flags with 0x1.
	 */
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.layout_image, 1);
		views.put(AppResources.id.img_item, 2);
	}

	public ProductThumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, views));
	}

	private ProductThumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is passed before slot 1 to follow the parent constructor's parameter order.
		super(bindingComponent, root, 0, (ProductThumView06) bindings[2], (CardView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		// Reading under the same lock the writers use gives a consistent value of the flags.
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
