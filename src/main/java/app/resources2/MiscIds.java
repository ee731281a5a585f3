/*
 * Two compile-time int constants, written in hexadecimal.
 */
package app.resources2;

public final class MiscIds {
  public static final int firstMisc = 0x7f070097;
  public static final int secondMisc = 0x7f07011b;
}
