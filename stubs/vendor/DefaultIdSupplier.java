// Stand-in for the OAID SDK's default (Google advertising id) id supplier.
package vendor;

import android.content.Context;

public class DefaultIdSupplier extends ServiceIdSupplier {
    public DefaultIdSupplier(Context context) {
        super(context, "com.google.android.gms");
    }
}
