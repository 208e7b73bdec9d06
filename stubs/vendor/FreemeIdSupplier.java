// Stand-in for the OAID SDK's Freeme OS id supplier.
package vendor;

import android.content.Context;

public class FreemeIdSupplier extends ServiceIdSupplier {
    public FreemeIdSupplier(Context context) {
        super(context, "com.android.creator");
    }
}
