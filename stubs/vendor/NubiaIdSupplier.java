// Stand-in for the OAID SDK's nubia id supplier: nubia serves its ids from a content provider.
package vendor;

import android.content.Context;

public class NubiaIdSupplier extends ServiceIdSupplier {
    public NubiaIdSupplier(Context context) {
        super(context, "cn.nubia.provider.deviceid.dataid");
    }

    @Override
    public boolean isSupported() {
        return context != null && context.getPackageManager().resolveContentProvider("cn.nubia.provider.deviceid.dataid", 0) != null;
    }
}
