package app.tv;

/**
 * Where a session's content came from; callers only carry it.
 */
public class SessionSource {
}
