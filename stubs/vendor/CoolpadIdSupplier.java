// Stand-in for the OAID SDK's Coolpad id supplier.
package vendor;

import android.content.Context;

public class CoolpadIdSupplier extends ServiceIdSupplier {
    public CoolpadIdSupplier(Context context) {
        super(context, "com.coolpad.deviceidsupport");
    }
}
