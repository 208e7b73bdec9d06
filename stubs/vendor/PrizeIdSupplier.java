// Stand-in for the OAID SDK's Prize id supplier.
package vendor;

import android.content.Context;

public class PrizeIdSupplier extends ServiceIdSupplier {
    public PrizeIdSupplier(Context context) {
        super(context, "com.prize.deviceidservice");
    }
}
