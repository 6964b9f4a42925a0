package com.pririra.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.bridge3.RotatingTextTimer;
import ocs.StringDecoder;
import ocs.TextUtil;

public class PririraTextView extends TextView {
	private static final String TEXT_PLACEHOLDER = StringDecoder.decode("");
	/**
	 * The available text width
	 */
	private int mTextWidth = 0;
	/**
	 * The LineSpacing Add
	 */
	private float mLineSpacingAdd = 0f;
	/**
	 * The LineSpacing Multi
	 */
	private float mLineSpacingMult = 0f;
	/**
	 * The Paint
	 */
	private Paint mPaint;
	/**
	 * The Lines
	 */
	private List<String> mLines = new ArrayList<String>();
	/**
	 * Auto Scroll
	 */
	private boolean mAutoScroll = false;
	/**
	 * Current Page
	 */
	private int mCurrentPage = 0;
	/**
	 * Available Height
	 */
	private int mAvailableHeight = 0;
	/**
	 * Timer
	 */
	private CountDownTimer mTimer = null;
	/**
	 * Duration
	 */
	private long mDuration = 0;
	
	public PririraTextView(Context context) {
		super(context);
	}

	public static int getCurrentPage(PririraTextView view) {
		return view.mCurrentPage;
	}

	public static int setCurrentPage(PririraTextView view, int page) {
		view.mCurrentPage = page;
		return page;
	}

	public static List getLines(PririraTextView view) {
		return view.mLines;
	}

	/**
	 * Advances the current page and returns the previous index
	 */
	public static int incrementCurrentPage(PririraTextView view) {
		return view.mCurrentPage++;
	}
	
	private int layoutText(String text, int width, int height) {
		mPaint = getPaint();
		mPaint.setColor(getTextColors().getDefaultColor());
		mPaint.setTextSize(getTextSize());

		if (width <= 0)
			return height + getPaddingTop() + getPaddingBottom();

		String[] paragraphs = text.split(StringDecoder.decode(""));

		mLines.clear();
		mTextWidth = width - getPaddingLeft() - getPaddingRight();
		mAvailableHeight = height - getPaddingTop() - getPaddingBottom();
		int availableLines = mAvailableHeight / getLineHeight() - 1;

		String page = "";
		int linecount = 0;
		for (String single : paragraphs) {

			int indexCount;
			do {
				indexCount = mPaint.breakText(single, true, mTextWidth, null);
				if (indexCount > 0) {
					page += single.substring(0, indexCount) + StringDecoder.decode("");
					linecount++;
					single = single.substring(indexCount);
					if (linecount % availableLines == 0) {
						mLines.add(page);
						page = "";
					}
				}
			} while (indexCount > 0);

			if (single.length() > 0) {
				page += single;
				linecount++;
				if (linecount % availableLines == 0) {
					mLines.add(page);
					page = "";
				}
			}

			height += getPaddingTop() + getPaddingBottom();
		}
		if (!TextUtil.isEmpty(page)) {
			mLines.add(page);
		}
		return height;
	}

	@Override
	public void onDraw(Canvas canvas) {
		float textHeight = getLineHeight();
		float lineSpace = getLineHeight() + mLineSpacingAdd;
		float x = getPaddingLeft();
		float y = getPaddingTop() + textHeight;

		if (mLines.size() <= 0) {
			canvas.drawText("", getPaddingLeft(),
					y, mPaint);
			return;
		}

		String page = mLines.get(mCurrentPage);

		String[] nextPageLines = page.split(StringDecoder.decode(""));

		for (String line : nextPageLines) {
			canvas.drawText(line, x, y, mPaint);
			y += lineSpace;
		}

		if (mLines.size() == 1) {
			return;
		}

		if (mAutoScroll) {
			mTimer.cancel();
			mTimer.start();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);

		int calculatedHeight = layoutText(getText().toString(), width,
				height);

		if (height == 0) {
			height = calculatedHeight;
		}

		setMeasuredDimension(width, height);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw) {
			layoutText(getText().toString(), w, h);
		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before,
			int after) {
		layoutText(text.toString(), getWidth(), getHeight());
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		mLineSpacingAdd = add;
		mLineSpacingMult = mult;
	}

	public void setText(String text) {
		super.setText(text);
		mCurrentPage = 0;
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	/**
	 * Set AutoScroll Options
	 * 
	 * @param autoScroll
	 *            Scroll
	 * @param saticDuration
	 *            Duration in seconds
	 */
	public void setAutoScroll(boolean autoScroll, int saticDuration) {
		mAutoScroll = autoScroll;

		if (!mAutoScroll) {
			return;
		} else if (saticDuration <= 0) {
			mAutoScroll = false;
			return;
		}

		mDuration = saticDuration * 1000;

		mTimer = new RotatingTextTimer(this, mDuration, mDuration, this);
	}
}
