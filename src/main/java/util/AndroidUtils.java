/*
 * Static helpers that read a color's third component, build a relative path from segments and
 * register the dynamic-install receiver.
 */
package util;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

import java.nio.file.Path;
import java.nio.file.Paths;

/** This class contains utility methods. */
public final class AndroidUtils {
  public static float getBlueComponent(Color color) {
    // Index 2 is blue only in RGB color spaces.
    return color.getComponent(2);
  }

  public static Path toPath(String[] segments) {
    // The empty first element leaves a relative path of segments alone; {"a","b"} gives a/b.
    return Paths.get(/* first= */ "", segments);
  }

  public static void registerInstallReceiver(Context context, DynamicInstallReceiver receiver,
                                             IntentFilter filter) {
    // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver.
    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
  }
}
