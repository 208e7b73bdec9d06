// Stand-in for the OAID SDK's Asus id supplier.
package vendor;

import android.content.Context;

public class AsusIdSupplier extends ServiceIdSupplier {
    public AsusIdSupplier(Context context) {
        super(context, "com.asus.msa.SupplementaryDID");
    }
}
