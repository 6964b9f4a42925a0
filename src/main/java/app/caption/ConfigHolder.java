package app.caption;

/**
 * One caption the socket delivered.
 */
public class ConfigHolder {

    private final String text;

    public ConfigHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
