/*
 * Holds integer style resource identifiers for card views; one is assigned in a static
 * initializer.
 */
package unnamed;

public final class CardViewStyles {

  public static final int Base_CardView = 2131886094;
  public static final int CardView;
  public static final int CardView_Dark = 2131886308;
  public static final int CardView_Light = 2131886309;

  static {
    CardView = 2131886307;
  }
}
