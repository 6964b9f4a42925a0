// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.events;

public interface IValueCallback<T> {
}
