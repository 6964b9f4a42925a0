/*
 * Abstract base binding for the brand-more layout: it keeps an EasterEggBinding, an image, a card
 * and a title. Its inflate helpers all end in ViewDataBinding.inflateInternal with the same layout
 * resource. The non-deprecated overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BrandMoreBinding extends ViewDataBinding {

	public final EasterEggBinding viewModel;
	public final EasterEggBinding easterEggBinding;
	public final ImageView image;
	public final CardView cardView;
	public final TextView title;

	protected BrandMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, EasterEggBinding viewModel, ImageView image, CardView cardView, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		// viewModel and easterEggBinding both receive this same object.
		this.viewModel = viewModel;
		this.easterEggBinding = viewModel;
		this.image = image;
		this.cardView = cardView;
		this.title = title;
	}

	@NonNull
	public static BrandMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BrandMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The result is cast to BrandMoreBinding, so the layout resource must produce a subclass
		// of this type or the cast throws ClassCastException.
		return (BrandMoreBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mrnk03a_brand_more, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static BrandMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the returned root is detached and
		// gets no layout params from a parent.
		return (BrandMoreBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mrnk03a_brand_more, null, false, bindingComponent);
	}

}
