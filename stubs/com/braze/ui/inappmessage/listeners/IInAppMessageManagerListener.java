// Stand-in for the Braze SDK (com.braze:android-sdk-ui).
package com.braze.ui.inappmessage.listeners;

public interface IInAppMessageManagerListener {
}
