// Stand-in for the OAID SDK's id supplier: one source of the device's advertising ids.
package oaid;

public interface IdSupplier {
    boolean isSupported();
}
