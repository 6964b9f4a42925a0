/*
 * Declares an empty abstract class that has no members or behaviour.
 */
package com.velbenor.cjmall.common.view.webview;

public abstract class PlaceholderMarker {
}
