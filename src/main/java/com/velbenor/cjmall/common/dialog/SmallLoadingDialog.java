/*
 * Smaller loading dialog in the transparent base style; its window's dim-behind flag is cleared so
 * the screen behind is not darkened.
 */
package com.velbenor.cjmall.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.velbenor.R;

public class SmallLoadingDialog extends Dialog {

	public SmallLoadingDialog(Context context)
	{
		super(context, R.style.BaseTransparent);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setContentView(R.layout.dialog_small_popup_loading);

	}

}
