// Stand-in for the OAID SDK's vivo id supplier.
package vendor;

import android.content.Context;

public class VivoIdSupplier extends ServiceIdSupplier {
    public VivoIdSupplier(Context context) {
        super(context, "com.vivo.vms");
    }
}
