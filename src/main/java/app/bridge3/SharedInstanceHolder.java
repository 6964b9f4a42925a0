package app.bridge3;

import app.core.EventBus;

public class SharedInstanceHolder {
    private final static EventBus inst = new EventBus();
    public static EventBus getInstance() {
        return inst;
    }
    private SharedInstanceHolder() { }
}
