/*
 * Integer constants named for card view attributes such as corner radius, elevation and content
 * padding; as compile-time constants, their values are copied into any class that reads them.
 */
package unnamed;

public final class CardViewAttrs {
  public static final int cardBackgroundColor = 2130968694;
  
  public static final int cardCornerRadius = 2130968695;
  
  public static final int cardElevation = 2130968696;
  
  public static final int cardMaxElevation = 2130968698;
  
  public static final int cardPreventCornerOverlap = 2130968699;
  
  public static final int cardUseCompatPadding = 2130968700;
  
  public static final int cardViewStyle = 2130968701;
  
  public static final int contentPadding = 2130968790;
  
  public static final int contentPaddingBottom = 2130968791;
  
  public static final int contentPaddingLeft = 2130968793;
  
  public static final int contentPaddingRight = 2130968794;
  
  public static final int contentPaddingTop = 2130968796;
}
