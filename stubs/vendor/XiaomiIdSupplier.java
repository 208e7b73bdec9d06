// Stand-in for the OAID SDK's Xiaomi/MIUI id supplier.
package vendor;

import android.content.Context;

public class XiaomiIdSupplier extends ServiceIdSupplier {
    public XiaomiIdSupplier(Context context) {
        super(context, "com.miui.securitycenter");
    }
}
