/*
 * Declares two callbacks, each taking an int key code, for a press and a release.
 */
package com.soltato.magicvkeypad;

public interface ResultCallback {
	void onKeyPressed(int keyCode);
	void onKeyReleased(int keyCode);
}
