// Stand-in for the OAID SDK's Samsung id supplier.
package vendor;

import android.content.Context;

public class SamsungIdSupplier extends ServiceIdSupplier {
    public SamsungIdSupplier(Context context) {
        super(context, "com.samsung.android.deviceidservice");
    }
}
