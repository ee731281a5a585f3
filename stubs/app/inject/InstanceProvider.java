// Stands in for datatransport's Dagger runtime.dagger.internal.Factory (transport-runtime, not on Maven Central).
package app.inject;

public interface InstanceProvider<T> {
    T get();
}
