// Stand-in for an obfuscated SDK class (shipped under gson's package): the id supplier of last resort, with no id service behind it.
package com.google.gson.internal;

import oaid.IdSupplier;

public class b implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }
}
