package protocol;

/**
 * The kinds of request the text-view client sends.
 */
public enum ActionType {
    QUERY, LOGIN, LOGIN_SESSION, REGISTER, PROFILE, BIND, UNBIND, CANCEL
}
