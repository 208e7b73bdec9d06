// Stand-in for the OAID SDK's Meizu id supplier.
package vendor;

import android.content.Context;

public class MeizuIdSupplier extends ServiceIdSupplier {
    public MeizuIdSupplier(Context context) {
        super(context, "com.meizu.flyme.openidsdk");
    }
}
