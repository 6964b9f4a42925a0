package questview;

/**
 * The CallQuest overlay on screen, if any; both accessors lock on the class.
 */
public class CallQuestViewStore {

    private static CallQuestEmptyView view;

    public static synchronized CallQuestEmptyView getView() {
        return view;
    }

    public static synchronized void setView(CallQuestEmptyView view) {
        CallQuestViewStore.view = view;
    }
}
