/*
 * Applies a Paris Style to a TextView through hooks that the Paris StyleApplier base class
 * invokes. attributes() supplies the styleable array the style is resolved against.
 * processStyleableFields forwards each attribute the style sets to the TextViewProxy wrapping the
 * view and finishes with the proxy's afterStyle. applyParent hands the same style to a
 * ViewStyleApplier on the same view, which covers view-level attributes.
 */
package ui.paris;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.airbnb.paris.R;

import com.airbnb.paris.proxies.TextViewProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.StyleApplier;

import android.view.ViewStyleApplier;

public final class ParisTextViewStyle extends StyleApplier {

	public ParisTextViewStyle(final TextView view) {
		// The proxy is what getProxy returns, so every setter below casts it back to
		// TextViewProxy.
		super(new TextViewProxy(view));
	}


	@Override
	protected int[] attributes() {
		// Indexes such as Paris_TextView_android_text below are positions in this array, so the
		// array and the indexes must come from the same R class.
		return R.styleable.Paris_TextView;
	}

	/**
	 * Applies the same style through a ViewStyleBinder on this view, with this applier's debug
	 * listener on that binder.
	 */
	@Override
	protected void applyParent(final Style textStyle) {
		StyleApplier binder = new ViewStyleApplier(getView());
		binder.setDebugListener(getDebugListener());
		binder.apply(textStyle);
	}


	@Override
	protected void processStyleableFields(final Style style, final TypedArrayWrapper a) {
		final TextView view = (TextView) getView();
		final Context context = view.getContext();
		final Resources res = context.getResources();

		// Text appearance is applied first, so any text size, color or style that the same style
		// also sets further down overrides the appearance's value.
		if (a.hasValue(R.styleable.Paris_TextView_android_textAppearance)) {
            ((TextViewProxy) getProxy()).setTextAppearance(a.getResourceId(R.styleable.Paris_TextView_android_textAppearance));
		}

		// Each drawable is set on its own side, so a style setting only drawableTop leaves the
		// other three sides as they were.
		if (a.hasValue(R.styleable.Paris_TextView_android_drawableBottom)) {
            ((TextViewProxy) getProxy()).setDrawableBottom(a.getDrawable(R.styleable.Paris_TextView_android_drawableBottom));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_drawableLeft)) {
            ((TextViewProxy) getProxy()).setDrawableLeft(a.getDrawable(R.styleable.Paris_TextView_android_drawableLeft));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_drawableRight)) {
            ((TextViewProxy) getProxy()).setDrawableRight(a.getDrawable(R.styleable.Paris_TextView_android_drawableRight));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_drawableTop)) {
            ((TextViewProxy) getProxy()).setDrawableTop(a.getDrawable(R.styleable.Paris_TextView_android_drawableTop));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_drawablePadding)) {
            ((TextViewProxy) getProxy()).setDrawablePadding(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_drawablePadding));
		}

		// Ellipsize, input type, gravity, line counts and text style are passed as the raw ints
		// from the attribute, and the proxy maps them.
		if (a.hasValue(R.styleable.Paris_TextView_android_ellipsize)) {
            ((TextViewProxy) getProxy()).setEllipsize(a.getInt(R.styleable.Paris_TextView_android_ellipsize));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_fontFamily)) {
            ((TextViewProxy) getProxy()).setFontFamily(a.getFont(R.styleable.Paris_TextView_android_fontFamily));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_hint)) {
            ((TextViewProxy) getProxy()).setHint(a.getText(R.styleable.Paris_TextView_android_hint));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_inputType)) {
            ((TextViewProxy) getProxy()).setInputType(a.getInt(R.styleable.Paris_TextView_android_inputType));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_gravity)) {
            ((TextViewProxy) getProxy()).setGravity(a.getInt(R.styleable.Paris_TextView_android_gravity));
		}

		// Letter spacing and the line spacing multiplier are read as floats; TextView takes letter
		// spacing in ems.
		if (a.hasValue(R.styleable.Paris_TextView_android_letterSpacing)) {
            ((TextViewProxy) getProxy()).setLetterSpacing(a.getFloat(R.styleable.Paris_TextView_android_letterSpacing));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_lines)) {
            ((TextViewProxy) getProxy()).setLines(a.getInt(R.styleable.Paris_TextView_android_lines));
		}

		// getDimensionPixelSize rounds to whole pixels; for example, 1.5dp at density 2 gives 3
		// pixels.
		if (a.hasValue(R.styleable.Paris_TextView_android_lineSpacingExtra)) {
            ((TextViewProxy) getProxy()).setLineSpacingExtra(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_lineSpacingExtra));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_lineSpacingMultiplier)) {
            ((TextViewProxy) getProxy()).setLineSpacingMultiplier(a.getFloat(R.styleable.Paris_TextView_android_lineSpacingMultiplier));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_maxLines)) {
            ((TextViewProxy) getProxy()).setMaxLines(a.getInt(R.styleable.Paris_TextView_android_maxLines));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_minLines)) {
            ((TextViewProxy) getProxy()).setMinLines(a.getInt(R.styleable.Paris_TextView_android_minLines));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_maxWidth)) {
            ((TextViewProxy) getProxy()).setMaxWidth(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_maxWidth));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_minWidth)) {
            ((TextViewProxy) getProxy()).setMinWidth(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_minWidth));
		}

		// singleLine is applied after the lines and maxLines setters, so when one style sets both
		// it comes last.
		if (a.hasValue(R.styleable.Paris_TextView_android_singleLine)) {
            ((TextViewProxy) getProxy()).setSingleLine(a.getBoolean(R.styleable.Paris_TextView_android_singleLine));
		}

		// Text and hint use getText, so styled text from a string resource keeps its spans.
		if (a.hasValue(R.styleable.Paris_TextView_android_text)) {
            ((TextViewProxy) getProxy()).setText(a.getText(R.styleable.Paris_TextView_android_text));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_textAllCaps)) {
            ((TextViewProxy) getProxy()).setTextAllCaps(a.getBoolean(R.styleable.Paris_TextView_android_textAllCaps));
		}

		// Colors are read as ColorStateList so state-dependent colors are kept; a plain color
		// becomes a single-state list.
		if (a.hasValue(R.styleable.Paris_TextView_android_textColor)) {
            ((TextViewProxy) getProxy()).setTextColor(a.getColorStateList(R.styleable.Paris_TextView_android_textColor));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_textColorHint)) {
            ((TextViewProxy) getProxy()).setTextColorHint(a.getColorStateList(R.styleable.Paris_TextView_android_textColorHint));
		}

		// textSize arrives already converted from sp or dp into pixels.
		if (a.hasValue(R.styleable.Paris_TextView_android_textSize)) {
            ((TextViewProxy) getProxy()).setTextSize(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_textSize));
		}

		if (a.hasValue(R.styleable.Paris_TextView_android_textStyle)) {
            ((TextViewProxy) getProxy()).setTextStyle(a.getInt(R.styleable.Paris_TextView_android_textStyle));
		}

		// This is the last setter before afterStyle, which runs after every check above whether or
		// not any attribute was present.
		if (a.hasValue(R.styleable.Paris_TextView_android_lineHeight)) {
            ((TextViewProxy) getProxy()).setLineHeight(a.getDimensionPixelSize(R.styleable.Paris_TextView_android_lineHeight));
		}

        ((TextViewProxy) getProxy()).afterStyle(style);
	}

	@Override
	protected void processAttributes(final Style style, final TypedArrayWrapper a) {
		final TextView view = (TextView) getView();
		final Context context = view.getContext();
		final Resources res = context.getResources();
	}

}
