package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build: the layouts here use no binding
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
