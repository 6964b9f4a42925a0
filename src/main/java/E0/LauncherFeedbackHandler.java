package E0;

/**
 * Sends the launcher's feedback reports to the module's server; LauncherFeedbackCallback and its variants hear the
 * answers.
 */
public class LauncherFeedbackHandler {
}
