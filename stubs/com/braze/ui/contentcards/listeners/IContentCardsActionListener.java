// Stand-in for the Braze SDK (com.braze:android-sdk-ui).
package com.braze.ui.contentcards.listeners;

public interface IContentCardsActionListener {
}
