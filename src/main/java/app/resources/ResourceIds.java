/*
 * Seven int constants with consecutive values from 2131689526 to 2131689532, each field one above
 * the one before it.
 */
package app.resources;

/**
 *  Resource id constants.
 */
public final class ResourceIds {
  public static final int resourceId1 = 2131689526;

  public static final int resourceId2 = 2131689527;

  public static final int resourceId3 = 2131689528;

  public static final int resourceId4 = 2131689529;

  public static final int resourceId5 = 2131689530;

  public static final int resourceId6 = 2131689531;

  public static final int resourceId7 = 2131689532;
}
