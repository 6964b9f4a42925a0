package popup;

/** Callback handed to the program-alarm push consent dialogs. */
public interface PgmPopupInterface {
}
