package app.bridge3;

import android.widget.SeekBar;

import app.tv.TVTopLayout;

/**
 * A {@link SeekBar.OnSeekBarChangeListener} that posts progress changes to a
 * {@link TVTopLayout}.
 */
public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

	public final TVTopLayout layout;

	public SeekBarProgressListener(TVTopLayout layout) {
		this.layout = layout;
	}

	/**
	 * Posts the new progress, scaled to a fraction, to the layout.
	 * @param seekBar			(not used)
	 * @param progress			the new progress
	 * @param fromUser			(not used)
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		TVTopLayout.postMessageFrom(layout, 40002, progress / 100F);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
