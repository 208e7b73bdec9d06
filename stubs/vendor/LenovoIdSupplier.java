// Stand-in for the OAID SDK's Lenovo/ZUI id supplier.
package vendor;

import android.content.Context;

public class LenovoIdSupplier extends ServiceIdSupplier {
    public LenovoIdSupplier(Context context) {
        super(context, "com.zui.deviceidservice");
    }
}
