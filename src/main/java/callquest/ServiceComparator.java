package callquest;

import com.pririra.service.callquest.CallQuestServiceData;

import java.util.Comparator;

/**
 * Orders the services of a call: the ones that may still be shown most often first.
 */
public class ServiceComparator implements Comparator<CallQuestServiceData> {

    @Override
    public int compare(CallQuestServiceData a, CallQuestServiceData b) {
        return Integer.compare(b.getRemainingCount(), a.getRemainingCount());
    }
}
