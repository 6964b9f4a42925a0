// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.models.cards;

public class Card {
}
