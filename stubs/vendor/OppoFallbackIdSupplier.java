// Stand-in for the OAID SDK's older ColorOS (OPPO fallback) id supplier.
package vendor;

import android.content.Context;

public class OppoFallbackIdSupplier extends ServiceIdSupplier {
    public OppoFallbackIdSupplier(Context context) {
        super(context, "com.coloros.mcs");
    }
}
