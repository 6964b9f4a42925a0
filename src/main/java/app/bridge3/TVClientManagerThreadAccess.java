package app.bridge3;

/**
 * Marks the constructor of {@link TVClientManagerThread} that the manager calls.
 */
public class TVClientManagerThreadAccess {
}
