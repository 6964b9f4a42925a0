// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.events;

public final class SessionStateChangedEvent {
    public enum ChangeType { SESSION_STARTED, SESSION_ENDED }

    private final ChangeType eventType;

    public SessionStateChangedEvent(ChangeType eventType) {
        this.eventType = eventType;
    }

    public ChangeType getEventType() {
        return eventType;
    }
}
