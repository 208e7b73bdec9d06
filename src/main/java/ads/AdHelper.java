/*
 * Static helpers for ad setup: an id-tagged RelativeLayout, chained calls on two ad SDK classes
 * whose result goes to a caller function, and string joining. The class also acts as an
 * Interpolator by delegating to a ConstraintLayout Transition interpolator.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.baidu.mobads.sdk.internal.c;
import com.bytedance.sdk.openadsdk.yk.yo;

import java.util.function.Function;

public final class AdHelper implements Interpolator {
    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    /**
     * The value built by the call chain is passed straight to action, and whatever action returns
     * becomes the result.
     */
    public static Object buildAndApply(int slot, Class type, Function action) {
        return action.apply(yo.b().b(slot).b(type).iz());
    }

    public static Object buildAdInstance(String className) {
        return c.a().a(className).a();
    }

    public static String concat3(String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(separator).append(suffix).toString();
    }

    /**
     * Appends onto the caller's builder, so its earlier contents lead the result and the builder
     * stays changed afterwards; e.g. builder "x" with "a", "b", "c" returns "xabc".
     */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    @Override
    public float getInterpolation(float fraction) {
        // Each call asks Transition for interpolator type 0 with no custom string and evaluates it
        // at fraction; nothing is cached here.
        return Transition.getInterpolator(0, null).getInterpolation(fraction);
    }
}
