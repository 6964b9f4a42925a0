package com.velbenor.cjmall.chatting.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import com.velbenor.cjmall.chatting.model.CJmallChattingListDataSet;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat room list shows the server's 24-hour times as they are, the noon hour included. */
@RunWith(RobolectricTestRunner.class)
public class ChattingListAdapterTest {

    @Test
    public void noonTimesShowAsNoon() {
        CJmallChattingListDataSet set = new CJmallChattingListDataSet();
        CJmallChattingListDataSet.ChattingListItem withChat = set.new ChattingListItem();
        withChat.lastChat = set.new LastMessage();
        withChat.lastChat.bodyText = "hello";
        withChat.lastChat.sendDateTime = "2024-05-01 12:30:00";
        CJmallChattingListDataSet.ChattingListItem entered = set.new ChattingListItem();
        entered.connectDateTime = "2024-05-01 12:05:00";
        ChattingListAdapter adapter = new ChattingListAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(withChat, entered), "1");

        assertEquals("2024/05/01 12:30", lastUpdate(adapter, 0));
        assertEquals("2024/05/01 12:05", lastUpdate(adapter, 1));
    }

    // the row's third child is its last-update time
    private static String lastUpdate(ChattingListAdapter adapter, int position) {
        ViewGroup row = (ViewGroup) adapter.getView(position, null, null);
        return ((TextView) row.getChildAt(2)).getText().toString();
    }
}
