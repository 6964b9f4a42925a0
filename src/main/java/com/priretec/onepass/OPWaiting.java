/*
 * A LinearLayout that inflates a loading view and plays the AnimationDrawable set as its image's
 * background, starting as soon as it is built. Layout and view ids are looked up at run time
 * through OperationHelper; only the layout editor preview uses the compiled R.layout reference.
 * getIntArrayByName is a separate helper that uses reflection to read a public int array field by
 * name.
 */
package com.priretec.onepass;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.client.process.UAFProcessor;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;
import com.priretec.onepass.sdk.R;

import java.lang.reflect.Field;

public class OPWaiting extends LinearLayout {

	private View rootView;
	private AnimationDrawable animation = null;

	private static final String logTag = "";


	public OPWaiting(Context context) {
		super(context);
		init(context, null);
	}

	public OPWaiting(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		OnePassLogger.d(logTag, AAIDList.decodeText(""), UAFProcessor.decodeText(""));

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(AAIDList.decodeText(""));
		// In the layout editor preview, inflate the compiled layout and stop, so no run-time
		// lookups happen and animation stays null.
		if (isInEditMode()) {
			inflater.inflate(R.layout.op_waiting, this, true);
			OnePassLogger.d(logTag, UAFProcessor.decodeText(""), AAIDList.decodeText(""));
			return;
		}
        rootView = inflater.inflate(OperationHelper.getIdentifier(UAFProcessor.decodeText(""), AAIDList.decodeText(""), context), this, true);
		ImageView loadingImageView = (ImageView) rootView.findViewById(OperationHelper.getIdentifier(UAFProcessor.decodeText(""), AAIDList.decodeText(""), context));
		if(loadingImageView != null){

			// The cast requires the image's background to be an AnimationDrawable; otherwise a
			// ClassCastException is thrown.
			animation = (AnimationDrawable) loadingImageView.getBackground();
		}
		// Text setup runs only when attrs is given, as with XML inflation; new OPWaiting(context)
		// passes null.
		if (attrs != null) {

			TextView textView = (TextView) rootView.findViewById(OperationHelper.getIdentifier(UAFProcessor.decodeText(""), AAIDList.decodeText(""), context));
			if(textView != null){
				OperationHelper.setupTextView(context, textView, true);
			}
		}
		if(animation != null){
			animation.start();
		}
		OnePassLogger.d(logTag, UAFProcessor.decodeText(""), AAIDList.decodeText(""));
	}

	/**
	 * start and stop require animation to be set; it stays null when the image view was not found
	 * or in preview mode.
	 */
	public void start() { animation.start(); }

	public void stop () {
		animation.stop();
	}

	public static final int[] getIntArrayByName(Context context, String name){
		int[] r = null;
		try {
		    OnePassLogger.i(logTag, UAFProcessor.decodeText(""), context.getPackageName() + AAIDList.decodeText(""));
		    // The class name is the package name plus a fixed suffix, and its public fields are
		    // scanned by name; field.get(null) needs the matching field to be static. No match, or
		    // any lookup or cast failure, yields null.
		    Field[] mExplodeProperties = Class.forName(context.getPackageName() + UAFProcessor.decodeText("")).getFields();
		    for (Field field : mExplodeProperties) {
		        if(field.getName().equals(name)){
		            r = (int[]) field.get(null);
		            OnePassLogger.d(logTag, AAIDList.decodeText(""), UAFProcessor.decodeText(""));
		            return r;
		        }
		    }
		} catch (Throwable e) {
		    OnePassLogger.e(logTag, AAIDList.decodeText(""), UAFProcessor.decodeText("") + e.getMessage());
		}
		OnePassLogger.d(logTag, AAIDList.decodeText(""), UAFProcessor.decodeText(""));
		return null;
	}
}
