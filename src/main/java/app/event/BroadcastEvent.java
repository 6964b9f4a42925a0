package app.event;

import android.os.Bundle;

/** An event on the module's event bus: its type and the data it carries. */
public class BroadcastEvent {
    public String type;
    public Bundle payload;
}
