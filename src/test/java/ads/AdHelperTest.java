/*
 * Covers AdHelper's static helpers and its interpolator under Robolectric, which supplies the
 * Application context that the layout test needs. Each test calls one helper and checks its result
 * directly, and the tests share no state.
 */
package ads;

import static org.junit.Assert.*;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.bytedance.sdk.openadsdk.yk.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    @Test
    public void createRelativeLayoutSetsId() {
        assertEquals(42, AdHelper.createRelativeLayout(RuntimeEnvironment.getApplication(), 42).getId());
    }

    @Test
    public void buildAndApplyHandsBuiltSlotToAction() {
        // The action gets the object built for slot 7 and class String. The expected "7:String"
        // shows that both the slot number and the class's simple name reach it.
        Object result = AdHelper.buildAndApply(7, String.class, built -> ((yo.Slot) built).slot + ":" + ((yo.Slot) built).type.getSimpleName());
        assertEquals("7:String", result);
    }

    @Test
    public void buildAdInstanceMakesNamedClass() {
        assertTrue(AdHelper.buildAdInstance("java.lang.StringBuilder") instanceof StringBuilder);
    }

    @Test
    public void concatAndAppendAsWritten() {
        assertEquals("a-null", AdHelper.concat3("a", "-", null));
        // Only a null first argument throws. A null third argument is appended as the text "null".
        assertThrows(NullPointerException.class, () -> AdHelper.concat3(null, "-", "b"));
        StringBuilder builder = new StringBuilder("x");
        // appendAll writes into the builder it is given and returns that builder's text, so the
        // builder itself ends up changed.
        assertEquals("x123", AdHelper.appendAll(builder, "1", "2", "3"));
        assertEquals("x123", builder.toString());
    }

    @Test
    public void getInterpolationFollowsStandardEaseInOut() {
        AdHelper helper = new AdHelper();
        assertEquals(0f, helper.getInterpolation(0f), 1e-4f);
        assertEquals(1f, helper.getInterpolation(1f), 1e-4f);
        assertEquals((float) Easing.getInterpolator("standard").get(0.3), helper.getInterpolation(0.3f), 1e-6f);
    }
}
