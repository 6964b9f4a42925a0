package app.keys;

import android.content.Context;

/** What a failure report says: the kind of failure (name) and its code (version). */
public class LauncherPreferences {
    private String name;
    private String version;

    public LauncherPreferences(Context context) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
