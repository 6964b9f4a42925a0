package app.tv;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.bridge3.SeekBarProgressListener;

/**
 * The overlay's top bar: a seek bar that sets the overlay's transparency; its changes go to the overlay's handler.
 */
public class TVTopLayout extends LinearLayout {

	private final Handler handler;
	private final SeekBar seekBar;

	public TVTopLayout(Context context, Handler handler) {
		super(context);
		this.handler = handler;
		setOrientation(VERTICAL);
		seekBar = new SeekBar(context);
		seekBar.setProgress(100);
		seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
		addView(seekBar);
	}

	public void setOverlayVisible(boolean visible) {
		seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void postMessageFrom(TVTopLayout layout, int what, Object obj) {
		layout.handler.sendMessage(Message.obtain(layout.handler, what, obj));
	}
}
