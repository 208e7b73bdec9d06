// Stand-in for the OAID SDK's Honor id supplier.
package vendor;

import android.content.Context;

public class HonorIdSupplier extends ServiceIdSupplier {
    public HonorIdSupplier(Context context) {
        super(context, "com.hihonor.id");
    }
}
