/*
 * A full-screen help overlay: it sizes itself to the default display, inflates a frame resource
 * found by name and shows a clickable image from that frame. Resource names and types come from
 * decodeLayoutText. The owner registers a Handler through setHandler, sendHandlerMessage posts to
 * that handler, and release drops the handler and both views.
 */
package com.pririra.launcher.visualars;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class VARSHelpLayout extends LinearLayout {
	private static int seed = 0xc9;	
	private static final byte encodedTable[] = {
		0x43, -0x3c, -0x13, 0x27, -0x16, 0x10, 0x00, -0x15,
		0x08, -0x04, 0x06, 0x03, -0x12, 0x0c, -0x0c, 0x17,
		-0x0b, 0x05, -0x02, -0x16, 0x09, 0x03, -0x0d, 0x05,
		-0x03, -0x0f, 0x04, -0x0b, 0x0a, 0x07, -0x06, -0x0c,
		0x17, -0x0b, 0x05, -0x02, -0x16, 0x10, 0x00, -0x0c,
		-0x04, 0x06, 0x03, -0x05, -0x0c, 0x17, -0x0b, 0x05, -0x02
	};
	// Decodes a string from the delta-encoded table
	private static String decodeLayoutText(final int lengthKey, int offset, final int startKey) {
		final byte[] encodedTable = VARSHelpLayout.encodedTable;
		// Output length is lengthKey * 4 + 2 bytes, starting at startKey + 105. Each next byte
		// adds the following table entry plus one. Because position is incremented before each
		// read, entries are read from offset + 5 onward. For lengthKey 1 that gives 6 bytes, using
		// entries offset + 5 through offset + 9.
		final byte[] array = new byte[lengthKey * 4 + 2];
		final int last = array.length - 1;
		int position = offset + 4;
		int current = startKey + 105;
		int index = 0;
		while (true) {
			array[index] = (byte)current;
			if (index == last) {
				break;
			}
			++position;
			final byte delta = encodedTable[position];
			++index;
			current = current + delta + 1;
		}
		return new String(array, 0);
	}
	Handler handler;

	private FrameLayout helpFrame;
	private ImageView helpImage;

	public VARSHelpLayout(final Context context) {
		super(context);
		// The decoded service name is looked up and the result cast to WindowManager; the default
		// display's full width and height then become this layout's size.
		final Display defaultDisplay = ((WindowManager)context.getSystemService(decodeLayoutText((seed & 0x7), 20, 14))).getDefaultDisplay();
		final int width = defaultDisplay.getWidth();
		final int height = defaultDisplay.getHeight();
		this.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		final LayoutInflater inflater = LayoutInflater.from(context);
		final String frameName = decodeLayoutText(encodedTable[11], encodedTable[11] | 0x1c, -encodedTable[22]);
		final String frameType = decodeLayoutText((seed & 0x7), 26, encodedTable[11]);
		// getIdentifier resolves the decoded name and type inside this package. Inflating with
		// attachToRoot false returns the frame itself, which is then added explicitly.
		this.helpFrame = (FrameLayout)inflater.inflate(context.getResources().getIdentifier(frameName, frameType, context.getPackageName()), this, false);
		this.addView(this.helpFrame);
		final String imageName = decodeLayoutText(encodedTable[17], encodedTable[6] - 1, -encodedTable[22]);
		final String imageType = decodeLayoutText(encodedTable[6], encodedTable[6] | 0x19, encodedTable[6]);
		this.helpImage = (ImageView)this.findViewById(context.getResources().getIdentifier(imageName, imageType, context.getPackageName()));
		this.helpImage.setVisibility(View.VISIBLE);
		this.helpImage.setOnClickListener(new HelpClickListener(this));
	}

	// Sends message 50000 to the registered handler, if any
	static void sendHandlerMessage(VARSHelpLayout layout, int code) {
		// Does nothing when no handler has been set, or after release has cleared it.
		if (layout.handler != null) {
			Message message = Message.obtain(layout.handler, 50000, null);
			layout.handler.sendMessage(message);
		}
	}

	public final void release() {
		this.handler = null;
		// After this, setHelpVisible must not be called, since it dereferences helpImage.
		this.helpImage = null;
		this.helpFrame = null;
	}

	public final void setHelpVisible(final boolean visible) {
		int visibility;
		if (visible) {
			visibility = View.VISIBLE;
		}
		else {
			// INVISIBLE, not GONE, so a hidden image keeps its layout space.
			visibility = View.INVISIBLE;
		}
		this.helpImage.setVisibility(visibility);
	}
	
	public void setHandler(Handler _handler)
	{
		handler = _handler;
	}
}
