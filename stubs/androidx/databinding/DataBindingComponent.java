// Stands in for the DataBindingComponent interface the data-binding compiler generates.
package androidx.databinding;

/** Holds the instance binding adapters of an app; this app has none. */
public interface DataBindingComponent {
}
