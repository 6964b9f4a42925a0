package servicelist;

import questview.CallQuestEmptyView;
import questview.CallQuestViewStore;

/**
 * Makes room for a new service list: the overlay of an earlier list goes.
 */
public class ServiceListPreparer {

    public static void prepare() {
        CallQuestEmptyView view = CallQuestViewStore.getView();
        if (view != null) {
            view.remove();
            CallQuestViewStore.setView(null);
        }
    }
}
