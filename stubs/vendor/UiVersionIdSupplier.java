// Stand-in for the OAID SDK's 360 OS (ro.build.uiversion) id supplier.
package vendor;

import android.content.Context;

public class UiVersionIdSupplier extends ServiceIdSupplier {
    public UiVersionIdSupplier(Context context) {
        super(context, "com.qiku.id");
    }
}
