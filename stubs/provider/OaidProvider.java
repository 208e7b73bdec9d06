// Stand-in for the OAID SDK's provider interface: reads the device's OAID.
package provider;

import android.content.Context;

public interface OaidProvider {
    String getOaid(Context context);
}
