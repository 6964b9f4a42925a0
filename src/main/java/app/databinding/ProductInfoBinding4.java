/*
 * Binds a product row layout that includes the module_easteregg layout. The included binding is
 * attached as a child and observed as local field 0, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach it. A change event from it with field id 0
 * sets dirty bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02A;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public class ProductInfoBinding4 extends MitmcProductRowviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout thumLayout;
	private long dirtyFlags = -1L;

	static {
		// Six entries match the slot count. setIncludes records that the view at slot 1 contains
		// the include named module_easteregg, whose binding is stored at slot 2.
		includes = new ViewDataBinding.IncludedLayouts(6);
		includes.setIncludes(1, new String[] {"module_easteregg"}, new int[] {2}, new int[] {AppResources.layout.module_easteregg});
		views = new SparseIntArray();
		views.put(AppResources.id.product_thum_view, 3);
		views.put(AppResources.id.view_kbf, 4);
		views.put(AppResources.id.product_info_view, 5);
	}

	public ProductInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, views));
	}

	private ProductInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 reserves field id 0 for the included binding, which
		// onFieldChange handles as case 0.
		super(bindingComponent, root, 1
        , (ProductKBFView) bindings[4], (EasterEggBinding) bindings[2], (ProductInfoView02A) bindings[5], (ProductThumView02) bindings[3], (ProductKBFView) bindings[4]);
		// Makes this binding the parent of the included one, so the child's rebinds run through
		// this binding.
		this.setContainedBinding(this.productBadgeView);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.thumLayout = (ConstraintLayout) bindings[1];
		this.thumLayout.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		// Forwarding the invalidation marks the nested views dirty too, so the first rebind also
		// refreshes the included layout.
		productBadgeView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here, even when this binding's
		// own flags are zero.
		if (productBadgeView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so both observe LiveData against one
		// lifecycle.
		this.productBadgeView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onProductChanged((EasterEggBinding) object, fieldId);
		}
		return false;
	}

	private boolean onProductChanged(EasterEggBinding ProductBadgeView, int fieldId) {
		// field id 0 means all properties changed
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Runs the included binding's pending work inside this pass, after this binding's flags
		// are reset.
		executeBindingsOn(productBadgeView);
	}
}
