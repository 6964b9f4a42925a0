package com.pririra.launcher.visualars;

import android.view.View;

/** Tapping the help image tells the layout's handler. */
class HelpClickListener implements View.OnClickListener {
	private final VARSHelpLayout layout;

	HelpClickListener(VARSHelpLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		VARSHelpLayout.sendHandlerMessage(layout, 0);
	}
}
