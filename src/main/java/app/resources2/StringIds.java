/*
 * Compile-time int constants named as string IDs, fixed at compile time.
 */
package app.resources2;

public final class StringIds {
  public static final int firstString = 2131755074;
  public static final int secondString = 2131755075;
  public static final int thirdString = 2131755325;
}
