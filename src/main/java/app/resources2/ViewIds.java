/*
 * Holds one integer view resource identifier constant.
 */
package app.resources2;

public final class ViewIds {
  public static final int viewId = 0x7f090002;
}
