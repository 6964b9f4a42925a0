/*
 * Loading dialog shown in the transparent base style, with the base loading layout as its content.
 */
package com.velbenor.cjmall.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.velbenor.R;

public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context)
	{
		super(context, R.style.BaseTransparent);
		setContentView(R.layout.base_popup_loading);

	}

}
