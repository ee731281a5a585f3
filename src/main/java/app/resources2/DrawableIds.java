/*
 * Compile-time int constants named as drawable IDs, so they can be used wherever constant
 * expressions are needed, such as switch labels.
 */
package app.resources2;

public final class DrawableIds {
  public static final int firstDrawable = 2130837505;
  public static final int secondDrawable = 2130837506;
  public static final int thirdDrawable = 2130837518;
  public static final int fourthDrawable = 2130837519;
}
