package unnamed;

/**
 * Maps longitude and latitude into a unit square centred at (0.5, 0.5). Longitude -180 gives x 0
 * and 180 gives x 1. Latitude 0 gives y 0.5, and north gives smaller y.
 */
public class MercatorProjection implements CoordinateProjection
{
  private final PointD center = new PointD( 0.5, 0.5 );
  private double degreesPerPixel = 1d/360;
  private double tileScale = 1d/(2*Math.PI);

  private double clamp( double in, double min, double max )
  {
    return Math.min( Math.max( in, min ), max );
  }

  @Override
  public PointD project( double lon, double lat )
  {
    PointD pos = new PointD( 0, 0 );
    // x = center + left + degreesPerPixel * lon
    pos.x = center.x + 0/*corner*/ + degreesPerPixel * lon;
    // Truncating to 0.9999 effectively limits latitude to 89.189. This is
    // about a third of a tile past the edge of the world tile.
    double siny = clamp( Math.sin( Math.toRadians( lat ) ), -0.9999, 0.9999 );
    // y = center + top + 0.5*log((1+sin)/(1-sin))*(-tileScale)
    pos.y = center.y + 0.5 * Math.log( ( 1 + siny ) / ( 1 - siny ) ) * -1 * tileScale;
    return pos;
  }

  @Override
  public PointD unproject( double x, double y )
  {
    // The inverse of project. It does not clamp, so y values past the projected range still give a
    // latitude.
    PointD pos = new PointD();
    // lon = (x - left - center)/degreesPerPixel
    pos.x = (x - 0/*corner*/ - center.x) / degreesPerPixel;
    // lat = toDegrees( 2*atan(exp( (y - top - center)/-tileScale ) ) - PI/2 )
    pos.y = Math.toDegrees( 2 * Math.atan( Math.exp( (y - center.y) / -tileScale ) ) - Math.PI / 2 );
    return pos;
  }
}
