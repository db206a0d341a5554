package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An area of the map that can be downloaded: its bounds in degrees (x = lon, y = lat), the layers
 * and levels of its cells, and the update mark of its last download (the value kept between
 * lists). An area without id stands for the session's own map sector (the current location).
 */
public class MapArea implements Match, java.io.Serializable {
    private int id;
    private String name;
    private int type;
    private double minX, maxX, minY, maxY;
    private List<GridCell> cells = new ArrayList<>();
    private int mapUpdated;
    private boolean active;
    private boolean visible = true;

    public int getId() { return id; }
    public String getName() { return name; }
    public int getType() { return type; }
    public double getWest() { return minX; }
    public double getEast() { return maxX; }
    public double getNorth() { return maxY; }
    public double getSouth() { return minY; }
    public List<GridCell> getCells() { return cells; }
    public int getMapUpdated() { return mapUpdated; }
    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setType(int type) { this.type = type; }
    public void setMinX(double v) { minX = v; }
    public void setMaxX(double v) { maxX = v; }
    public void setMinY(double v) { minY = v; }
    public void setMaxY(double v) { maxY = v; }
    public void setCells(List<GridCell> cells) { this.cells = cells; }
    public void setMapUpdated(int mapUpdated) { this.mapUpdated = mapUpdated; }

    public boolean isCurrentLocation() {
        return id == 0;
    }

    /** Downloaded in this or an earlier session. */
    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Marks the area downloaded. */
    public void markCompleted() {
        active = true;
    }

    @Override
    public Object getValue() {
        return active ? mapUpdated : null;
    }

    /** Takes over the update mark of an earlier download of the same area. */
    @Override
    public void setValue(Object value) {
        if (value instanceof Integer) {
            mapUpdated = (Integer) value;
            active = true;
        }
    }
}
