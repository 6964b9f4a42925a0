/*
 * Shows a one-button alert with a title and detail text, and passes a short result code to a
 * listener when the button is tapped. Views and ids are resolved by name through ResourceHelper.
 * Title, detail and code survive recreation through onSaveInstanceState and onCreateView, but the
 * listener does not, so a recreated dialog only dismisses itself.
 */
package com.dream.magic.fido.authenticator.finger.local;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dream.magic.fido.authenticator.ResourceHelper;

/*
 * 알림
 */

public final class AlertDialogFragment2 extends DialogFragment  implements OnClickListener {
	/**
	 * Receives the result code given to the constructor, so one listener can tell several alerts
	 * apart.
	 */
	public interface AlertResultListener {
		void onAlertResult(short result);
	}
	
	private String title = null;
	private String detail = null;
	private short resultCode = 0;
	private AlertResultListener listener = null;
	private Context mContext = null;

	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them. Title,
	 * detail and result code are then restored from saved state; the listener stays null.
	 */
	public AlertDialogFragment2() {
	}

	@Override
    public final void onClick(View view) {
    	// The id is looked up by name on each click using mContext, which is set only in
    	// onCreateView.
    	if(view.getId() == ResourceHelper.getId(mContext, "alert_btn")) {
			// The dialog is dismissed before the listener runs, so the callback can safely show
			// another dialog.
			this.dismiss();
			if (this.listener != null) {
				this.listener.onAlertResult(this.resultCode);
			}
		}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	outState.putString("title", title);
    	outState.putString("detail", detail);
    	outState.putShort("resultCode", resultCode);
    }

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Resource ids for this layout are resolved against the dialog's context.
		mContext = getDialog().getContext();
		if (savedInstanceState != null) {
			title = savedInstanceState.getString("title");
			detail = savedInstanceState.getString("detail");
			// If the key is absent, the current resultCode is kept instead of falling back to 0.
			resultCode = savedInstanceState.getShort("resultCode", resultCode);
		}

        // A fully transparent background lets the inflated layout draw its own shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Only touches outside are ignored; no setCancelable call is made, so the back key still
        // dismisses without calling the listener.
        getDialog().setCanceledOnTouchOutside(false);
		// A window feature has to be requested before content is added, which is why this happens
		// before the layout is inflated.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

		View rootView = inflater.inflate(ResourceHelper.getLayout(mContext, "auth_alert_container"), container, false);

		TextView textView = rootView.findViewById(ResourceHelper.getId(mContext, "alert_title"));
		textView.setText(title);
		
		textView = rootView.findViewById(ResourceHelper.getId(mContext, "alert_detail"));
		textView.setText(detail);
		
		Button okBtn = rootView.findViewById(ResourceHelper.getId(mContext, "alert_btn"));
    	okBtn.setOnClickListener(this);
		return rootView;
	}
	
	/**
	 * Used by callers. Only title, detail and resultCode are saved, so the listener passed here is
	 * lost if the framework recreates the fragment.
	 */
	public AlertDialogFragment2(String title, String detail, short resultCode, AlertResultListener listener) {
		this.title = title;
		this.detail = detail;
		this.resultCode = resultCode;
		this.listener = listener;
	}
}
