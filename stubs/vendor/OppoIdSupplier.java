// Stand-in for the OAID SDK's OPPO/HeyTap id supplier.
package vendor;

import android.content.Context;

public class OppoIdSupplier extends ServiceIdSupplier {
    public OppoIdSupplier(Context context) {
        super(context, "com.heytap.openid");
    }
}
