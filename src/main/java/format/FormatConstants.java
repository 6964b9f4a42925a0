package format;

public class FormatConstants {
    public static final String SEPARATOR_PREFIX = System.lineSeparator();
}
