/*
 * Holds a single integer resource id, assigned once in a static initializer.
 */
package app.resources;

public final class DialogLayoutIds {
    public static final int resourceId;

    static {
        resourceId = 2130903651;
    }
}
