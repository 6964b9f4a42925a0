/*
 * Binds a SwipeTrendProductModuleARowView to its inflated layout. bind looks up each required
 * child view by id in source, casts it to the field's type and stores it on the target. It also
 * routes taps on the product image to target.onClick and reads two font dimensions as pixel sizes.
 * bind returns an InnerUnbinder that holds the target and the image view, so that unbind can later
 * detach the listener and null every view field; unbind works only once per bind.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

/**
 * The type parameter lets a subclass of the row view reuse these bindings with its own type.
 */
public class SwipeTrendProductModuleARowView$$ViewBinder<T extends SwipeTrendProductModuleARowView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the product image view can be recorded on it
    // while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProductLayout = (ViewGroup) finder.castView(
        (View) finder.findRequiredView(source, R.id.product_layout, "field 'mProductLayout'"), R.id.product_layout, "field 'mProductLayout'");
    View view;
    // Looked up once and kept in a local, because the same view serves as the field value, the
    // click source and the reference the unbinder needs.
    view = (View) finder.findRequiredView(source, R.id.product_image, "field 'mProductImage' and method 'onClick'");
    target.mProductImage = (ImageView) finder.castView(view, R.id.product_image, "field 'mProductImage'");
    // Kept on the unbinder so unbind can clear the listener even though the target's own field is
    // nulled at the same time.
    unbinder.productImageView = view;
    // DebouncingOnClickListener suppresses a repeated tap that arrives before the previous one has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mDiscountRateLayout = (ViewGroup) finder.castView(
        (View) finder.findRequiredView(source, R.id.rate_layout, "field 'mDiscountRateLayout'"), R.id.rate_layout, "field 'mDiscountRateLayout'");
    target.mDiscountRateMaxTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rate_max_txt, "field 'mDiscountRateMaxTxt'"), R.id.rate_max_txt, "field 'mDiscountRateMaxTxt'");
    target.mDiscountRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'mDiscountRate'"), R.id.rate, "field 'mDiscountRate'");
    target.mOrderCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_count, "field 'mOrderCount'"), R.id.order_count, "field 'mOrderCount'");
    target.mOrderCountUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_count_unit, "field 'mOrderCountUnit'"), R.id.order_count_unit, "field 'mOrderCountUnit'");
    target.mProductTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_title, "field 'mProductTitle'"), R.id.product_title, "field 'mProductTitle'");
    target.mProductPriceLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.price_layout, "field 'mProductPriceLayout'"), R.id.price_layout, "field 'mProductPriceLayout'");
    target.mPriceTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price_title, "field 'mPriceTitle'"), R.id.price_title, "field 'mPriceTitle'");
    target.mCustomerPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_price, "field 'mCustomerPrice'"), R.id.customer_price, "field 'mCustomerPrice'");
    target.mCustomerPriceUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_price_unit, "field 'mCustomerPriceUnit'"), R.id.customer_price_unit, "field 'mCustomerPriceUnit'");
    target.mSalePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sale_price, "field 'mSalePrice'"), R.id.sale_price, "field 'mSalePrice'");
    target.mFirstFlagImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.first_flag_image, "field 'mFirstFlagImage'"), R.id.first_flag_image, "field 'mFirstFlagImage'");
    target.mFirstFlagValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.first_flag_value, "field 'mFirstFlagValue'"), R.id.first_flag_value, "field 'mFirstFlagValue'");
    target.mSecondFlagImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.second_flag_image, "field 'mSecondFlagImage'"), R.id.second_flag_image, "field 'mSecondFlagImage'");
    target.mSecondFlagValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.second_flag_value, "field 'mSecondFlagValue'"), R.id.second_flag_value, "field 'mSecondFlagValue'");
    // Resources come from the context of source. getDimensionPixelSize rounds each dimension to
    // whole pixels, which is why setPriceTextSize later applies them with COMPLEX_UNIT_PX.
    Resources res = finder.getContext(source).getResources();
    target.mFontSizeNormal = res.getDimensionPixelSize(R.dimen.font_10);
    target.mFontSizeSmall = res.getDimensionPixelSize(R.dimen.font_6);
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind; a null target marks the bindings as already released.
   */
  protected static class InnerUnbinder<T extends SwipeTrendProductModuleARowView> implements Unbinder {
    private T target;

    /**
     * Product image view, kept only so its click listener can be removed on unbind.
     */
    View productImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final entry point: a second call throws IllegalStateException, because target is set to null
     * after the first call.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled, since the protected unbind needs the target
      // reference.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mProductLayout = null;
      // The listener is detached along with the fields, so the image no longer calls into a
      // released row view.
      productImageView.setOnClickListener(null);
      target.mProductImage = null;
      target.mDiscountRateLayout = null;
      target.mDiscountRateMaxTxt = null;
      target.mDiscountRate = null;
      target.mOrderCount = null;
      target.mOrderCountUnit = null;
      target.mProductTitle = null;
      target.mProductPriceLayout = null;
      target.mPriceTitle = null;
      target.mCustomerPrice = null;
      target.mCustomerPriceUnit = null;
      target.mSalePrice = null;
      target.mFirstFlagImage = null;
      target.mFirstFlagValue = null;
      target.mSecondFlagImage = null;
      target.mSecondFlagValue = null;
    }
  }
}
