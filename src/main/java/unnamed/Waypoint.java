package unnamed;

import java.util.Date;

/** A GPX 1.1 point (wpt, rtept, trkpt). Unset numbers are 0. */
public class Waypoint extends GpxElement {
    private double latitude, longitude, elevation;
    private double magneticVariation, geoidHeight;
    private double hdop, vdop, pdop, ageOfDgpsData;
    private int satellites, dgpsId;
    private Date time;
    private String symbol;
    private FixType fix;

    public Waypoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getElevation() { return elevation; }
    public double getMagneticVariation() { return magneticVariation; }
    public double getGeoidHeight() { return geoidHeight; }
    public double getHdop() { return hdop; }
    public double getVdop() { return vdop; }
    public double getPdop() { return pdop; }
    public double getAgeOfDgpsData() { return ageOfDgpsData; }
    public int getSatellites() { return satellites; }
    public int getDgpsId() { return dgpsId; }
    public Date getTime() { return time; }
    public String getSymbol() { return symbol; }
    public FixType getFix() { return fix; }
    public void setLatitude(double v) { latitude = v; }
    public void setLongitude(double v) { longitude = v; }
    public void setElevation(double v) { elevation = v; }
    public void setMagneticVariation(double v) { magneticVariation = v; }
    public void setGeoidHeight(double v) { geoidHeight = v; }
    public void setHdop(double v) { hdop = v; }
    public void setVdop(double v) { vdop = v; }
    public void setPdop(double v) { pdop = v; }
    public void setAgeOfDgpsData(double v) { ageOfDgpsData = v; }
    public void setSatellites(int v) { satellites = v; }
    public void setDgpsId(int v) { dgpsId = v; }
    public void setTime(Date time) { this.time = time; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public void setFix(FixType fix) { this.fix = fix; }
}
