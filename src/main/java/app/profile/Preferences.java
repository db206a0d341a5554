/*
 * Serializable set of user settings with their defaults. Most choices are stored as plain ints, a
 * seconds count, a meter value, an enum ordinal or an enum code, which the enums' own lookups turn
 * back into types. The constructor sets only the language; every other value comes from a field
 * initializer. The display colour switches with night mode.
 */
package app.profile;

import android.graphics.Color;

import app.devices.heartrate.HeartRatePreferences;

import java.io.Serializable;

import unnamed.AngleType;
import unnamed.AngleUnit;
import unnamed.CoordinateFormat;
import unnamed.CoordinateUnit;
import unnamed.MeasurementSystem;
import unnamed.MilitaryBranch;
import unnamed.ThemeStyle;
import unnamed.UnitCatalog;

public class Preferences implements Serializable 
{
	private static final long serialVersionUID = -6626793670547101189L;
	public boolean onlineMap = true;
	/**
	 * Stored as seconds; SyncTimeout.fromSeconds maps it back, turning any unlisted value into
	 * NORMAL.
	 */
	public int syncTimeout = SyncTimeout.NORMAL.getSeconds();
	public int gpsTimeout = GpsTimeout.TIMEOUTE_1_MINUTE.getSeconds();
	public int WindowMode;
	public boolean gpsAssisted = false;
	public boolean changeBrightness;
	public boolean contGpsWhenScreenOn = true;
	/**
	 * Holds one of the COMPASS_ constants declared at the end of the class.
	 */
	public int compassMode = COMPASS_AUTO;
	public int nightLevel = 3;
	public boolean showUnitPath = true;
	public boolean useNightMode;
	public String externalStorage;
	public boolean zoomOnVolume = true;
	public boolean checkCourse = true;
	public double courseDeviation = 10;
	public int defaultProximity = MarchProximity.INFANTRY_MARCH.getMeters();
  public String language = "";
	public boolean keepHorizon;
	/**
	 * Stores the branch code rather than an ordinal; getControlInterfaceType decodes it.
	 */
	public int controlInterface = MilitaryBranch.Infrantry.getCode();
	public String iconsThemeFolder = ThemeStyle.FRAMED.getLabel();
	public int fontColor = UnitCatalog.getDefaultColor();
	public int localModeZoom = 15;
	/**
	 * Ordinals: reordering the enum constants changes what an already stored value means.
	 */
	public int coordinateSystemFormat = CoordinateFormat.WGS84_DDMMSSSSS.ordinal();
	public int unitsMesurementSystem = MeasurementSystem.Metric.ordinal();
	public int unitAngle = AngleUnit.Degree.ordinal();
	public int unitAngleType = AngleType.Azimuth.ordinal();
	public int unitsMapGridType = CoordinateUnit.GenshtabKm.ordinal();
	public boolean useSounds = true;
  public boolean showGrid = true;
	public boolean screenAlwaysOn;
	public boolean rotateMap;
	public boolean showTrack;
	public boolean writeTrack;
	public boolean hidePos;
	public boolean showNotActive;
	public boolean useTTS;
	public int forRightHand;
	public boolean debugMode;
	public boolean wakeLock;

  /**
   * Pos deviation.
   */
  public int posDeviation;
  public HeartRatePreferences heartrate = new HeartRatePreferences();

	public Preferences(String defaultLanguage)
	{
    // Overwrites the empty field default with the caller's language, which may itself be null.
    language = defaultLanguage;
	}

  public MilitaryBranch getControlInterfaceType()
	{
		return MilitaryBranch.fromCode(controlInterface);
	}

  /**
   * Text color; cyan in night mode.
   */
  public int getDisplayColor() {
    // Night mode overrides the chosen fontColor with cyan without changing the stored value.
    return useNightMode ? Color.CYAN : fontColor;
  }
  /**
   * Colour of map overlays such as the grid: the text colour.
   */
  public int getPrimaryColor() {
    return getDisplayColor();
  }
  // 0 - auto, 1 - mag, 2 - gps
  public static final transient  int COMPASS_MAGNETIC = 1;
  public static final transient  int COMPASS_GPS = 2;
  public static final transient  int COMPASS_AUTO = 0;
  
}
