// Stand-in for the OAID SDK's Huawei id supplier.
package vendor;

import android.content.Context;

public class HuaweiIdSupplier extends ServiceIdSupplier {
    public HuaweiIdSupplier(Context context) {
        super(context, "com.huawei.hwid");
    }
}
