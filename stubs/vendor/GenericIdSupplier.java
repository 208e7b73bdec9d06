// Stand-in for the OAID SDK's generic (MSA service) id supplier.
package vendor;

import android.content.Context;

public class GenericIdSupplier extends ServiceIdSupplier {
    public GenericIdSupplier(Context context) {
        super(context, "com.mdid.msa");
    }
}
