// Stand-in for the OAID SDK's id supplier of last resort, with no id service behind it.
package vendor;

import oaid.IdSupplier;

public class UnsupportedIdSupplier implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }
}
