/*
 * Checks three AndroidUtils helpers under Robolectric: reading the blue channel of a Color as a
 * float, joining path segments into a relative Path, and registering a broadcast receiver so that
 * the app reports a receiver for the filter's action.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    @Test
    public void blueComponentOfAColor() {
        // Color.valueOf with three floats builds an opaque color, so the blue channel reads back
        // as 0.5 within the 0.0001 tolerance.
        assertEquals(0.5f, AndroidUtils.getBlueComponent(Color.valueOf(0.1f, 0.2f, 0.5f)), 0.0001f);
    }

    @Test
    public void segmentsMakeARelativePath() {
        Path path = AndroidUtils.toPath(new String[] {"data", "region", "table.csv"});
        assertFalse(path.isAbsolute());
        // Backslashes are turned into slashes so the expected text also holds where Path uses '\'
        // as its separator.
        assertEquals("data/region/table.csv", path.toString().replace('\\', '/'));
    }

    @Test
    public void installReceiverIsRegisteredForItsFilter() {
        Application app = RuntimeEnvironment.getApplication();
        DynamicInstallReceiver receiver = new DynamicInstallReceiver();
        AndroidUtils.registerInstallReceiver(app, receiver, new IntentFilter("kwad.action.INSTALL"));
        // The shadow application checks registered receivers against the intent, so this passes
        // only if the receiver was registered with a filter that covers this action.
        assertTrue(Shadows.shadowOf(app).hasReceiverForIntent(new Intent("kwad.action.INSTALL")));
    }
}
