package com.velbenor.cjmall.purpledot.activity.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel;
import java.lang.reflect.Field;
import kotlin.Lazy;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Hilt path: PPDMainActivity and the PPDOnPickFragment it opens get their view models from the application's
 * component (neither has a no-argument constructor, so the default factory could not build them), and the fragment's
 * activity view model is the very instance the activity holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPDMainActivityInjectionTest {

    @BeforeClass
    public static void server() {
        localserver.LocalServer.start();
    }

    @Test
    public void activityAndFragmentAreInjectedThroughTheComponent() throws Exception {
        PPDMainActivity activity = Robolectric.buildActivity(PPDMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PPDOnPickFragment fragment = (PPDOnPickFragment) activity.getSupportFragmentManager().getFragments().get(0);

        PPDViewModel shared = injected(activity, "viewModel", PPDViewModel.class);
        assertNotNull(injected(fragment, "viewModel", PPDOnPickViewModel.class));
        assertSame(shared, injected(fragment, "sharedViewModel", PPDViewModel.class));
    }

    /** The value behind the entry point's `by viewModels()` property, which its start must already have asked for. */
    private static <T> T injected(Object owner, String property, Class<T> type) throws Exception {
        Field field = owner.getClass().getDeclaredField(property + "$delegate");
        field.setAccessible(true);
        Lazy<?> lazy = (Lazy<?>) field.get(owner);
        assertTrue(owner.getClass().getSimpleName() + "." + property + " is not set", lazy.isInitialized());
        return type.cast(lazy.getValue());
    }
}
