package com.velbenor;

import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import com.velbenor.cjmall.main.MainActivity;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Every layout the mapper names inflates under Robolectric and comes back bound. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        Field table = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        // the app's main activity, attached and themed but not created: views cast their context to BaseActivity
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int id = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(id);
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                failures.add(name + ": not in the mapper's tag table");
            }
            try {
                if (DataBindingUtil.inflate(inflater, id, parent, false) == null) {
                    failures.add(name + ": no binding");
                }
            } catch (Throwable e) {
                while (e.getCause() != null) e = e.getCause();
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                failures.add(name + ": " + trace.toString().replaceAll("(?s)((?:\\n[^\\n]*){6}).*", "$1"));
            }
        }
        assertTrue(failures.size() + " of " + layouts.size() + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
