// Stand-in base for the makers' id services: a service is supported where its package is installed.
package vendor;

import android.content.Context;

import oaid.IdSupplier;

public class ServiceIdSupplier implements IdSupplier {
    final Context context;
    private final String servicePackage;

    ServiceIdSupplier(Context context, String servicePackage) {
        this.context = context;
        this.servicePackage = servicePackage;
    }

    @Override
    public boolean isSupported() {
        try {
            context.getPackageManager().getPackageInfo(servicePackage, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
