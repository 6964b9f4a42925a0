/*
 * Binds the ten view fields of a SwipeThemeProductModuleBRowView to the child views found by
 * resource id in a source, and returns an unbinder that later nulls those same fields. bind looks
 * up each id as a required view, casts it to the field's declared type and stores it on the
 * target. The InnerUnbinder holds the target until unbind is called, and it can be unbound only
 * once.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class SwipeThemeProductModuleBRowView$$ViewBinder<T extends SwipeThemeProductModuleBRowView> implements ViewBinder<T>  {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder subtype at this
    // point.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls looks the id up in source and then casts the result to the field's type,
    // passing the quoted field name to both calls; the single view variable is reused for every
    // lookup.
    view = (View) finder.findRequiredView(source, R.id.product_layout, "field 'mProductLayout'");
    target.mProductLayout = (ViewGroup) finder.castView(view, R.id.product_layout, "field 'mProductLayout'");
    view = (View) finder.findRequiredView(source, R.id.product_image, "field 'mProductImage'");
    target.mProductImage = (ImageView) finder.castView(view, R.id.product_image, "field 'mProductImage'");
    view = (View) finder.findRequiredView(source, R.id.tag, "field 'mTagImage'");
    target.mTagImage = (ImageView) finder.castView(view, R.id.tag, "field 'mTagImage'");
    view = (View) finder.findRequiredView(source, R.id.flag_layout, "field 'mFlagLayout'");
    target.mFlagLayout = (ViewGroup) finder.castView(view, R.id.flag_layout, "field 'mFlagLayout'");
    view = (View) finder.findRequiredView(source, R.id.first_flag_layout, "field 'mFirstFlagLayout'");
    target.mFirstFlagLayout = (ViewGroup) finder.castView(view, R.id.first_flag_layout, "field 'mFirstFlagLayout'");
    view = (View) finder.findRequiredView(source, R.id.first_flag_title, "field 'mFirstFlagTitle'");
    target.mFirstFlagTitle = (TextView) finder.castView(view, R.id.first_flag_title, "field 'mFirstFlagTitle'");
    view = (View) finder.findRequiredView(source, R.id.first_flag_value, "field 'mFirstFlagValue'");
    target.mFirstFlagValue = (TextView) finder.castView(view, R.id.first_flag_value, "field 'mFirstFlagValue'");
    view = (View) finder.findRequiredView(source, R.id.second_flag_layout, "field 'mSecondFlagLayout'");
    target.mSecondFlagLayout = (ViewGroup) finder.castView(view, R.id.second_flag_layout, "field 'mSecondFlagLayout'");
    view = (View) finder.findRequiredView(source, R.id.second_flag_title, "field 'mSecondFlagTitle'");
    target.mSecondFlagTitle = (TextView) finder.castView(view, R.id.second_flag_title, "field 'mSecondFlagTitle'");
    view = (View) finder.findRequiredView(source, R.id.second_flag_value, "field 'mSecondFlagValue'");
    target.mSecondFlagValue = (TextView) finder.castView(view, R.id.second_flag_value, "field 'mSecondFlagValue'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SwipeThemeProductModuleBRowView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After a first unbind the target is null, so a second call throws here instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target reference is dropped only after the fields are cleared, so an exception inside
      // unbind(T) leaves it set.
      target = null;
    }

    /**
     * Nulls the same ten fields that bind assigns; a field added to bind also needs clearing here.
     */
    protected void unbind(T target) {
      target.mProductLayout = null;
      target.mProductImage = null;
      target.mTagImage = null;
      target.mFlagLayout = null;
      target.mFirstFlagLayout = null;
      target.mFirstFlagTitle = null;
      target.mFirstFlagValue = null;
      target.mSecondFlagLayout = null;
      target.mSecondFlagTitle = null;
      target.mSecondFlagValue = null;
    }
  }
}
