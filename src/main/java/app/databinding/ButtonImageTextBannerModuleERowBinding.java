/*
 * Abstract base binding for a banner row layout made of icon, title and container views.
 * Subclasses supply the views through the constructor and implement setRowView. The inflate
 * overloads either supply DataBindingUtil's default component or take one explicitly, and all
 * inflate the same row layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView;

public abstract class ButtonImageTextBannerModuleERowBinding extends ViewDataBinding {

	public final ImageView icon1;
	public final LinearLayout layout1;
	public final TextView title1;
	public final ImageView icon2;
	public final LinearLayout layout2;
	public final TextView title2;
	public final ImageView icon3;
	public final LinearLayout layout3;
	public final TextView title3;
	/**
	 * There are six layout fields but only five icons and five titles, and the numbers do not pair
	 * up: layout4 follows title3, while icon4 and title4 sit on either side of layout5.
	 */
	public final LinearLayout layout4;
	public final ImageView icon4;
	public final LinearLayout layout5;
	public final TextView title4;
	public final ImageView icon5;
	public final LinearLayout layout6;
	public final TextView title5;
	/**
	 * Never assigned in this class, so it stays null until code outside it, such as a subclass's
	 * setRowView, writes it.
	 */
	protected ButtonImageTextBannerModuleERowView rowView;

	/**
	 * Subclasses pass the views by position in this order. Swapping two views of the same type
	 * would still compile but store the wrong widget in a field.
	 */
	protected ButtonImageTextBannerModuleERowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon1, LinearLayout layout1, TextView title1, ImageView icon2, LinearLayout layout2, TextView title2, ImageView icon3, LinearLayout layout3, TextView title3, LinearLayout layout4, ImageView icon4, LinearLayout layout5, TextView title4, ImageView icon5, LinearLayout layout6, TextView title5) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon1 = icon1;
		this.layout1 = layout1;
		this.title1 = title1;
		this.icon2 = icon2;
		this.layout2 = layout2;
		this.title2 = title2;
		this.icon3 = icon3;
		this.layout3 = layout3;
		this.title3 = title3;
		this.layout4 = layout4;
		this.icon4 = icon4;
		this.layout5 = layout5;
		this.title4 = title4;
		this.icon5 = icon5;
		this.layout6 = layout6;
		this.title5 = title5;
	}

	public abstract void setRowView(ButtonImageTextBannerModuleERowView viewButtonImageTextBannerModuleERowView01);

	@NonNull
	public static ButtonImageTextBannerModuleERowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ButtonImageTextBannerModuleERowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ButtonImageTextBannerModuleERowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on the row layout producing a subclass of this binding; any other
		// binding class makes it throw ClassCastException.
		return (ButtonImageTextBannerModuleERowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_button_image_text_banner_module_e_row, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ButtonImageTextBannerModuleERowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes a null root and false, so the row comes back unattached and without parent layout
		// params.
		return (ButtonImageTextBannerModuleERowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_button_image_text_banner_module_e_row, null, false, bindingComponent);
	}

}
