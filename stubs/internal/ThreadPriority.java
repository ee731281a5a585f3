// Stands in for Google Play services' internal thread priority (cloud messaging, not on Maven Central): DEFAULT keeps
// the thread factory's priority.
package internal;

public enum ThreadPriority {
    DEFAULT
}
