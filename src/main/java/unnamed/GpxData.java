package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A GPX document: its attributes, metadata, way points, routes and tracks. */
public class GpxData extends ExtensionList {
    private String version;
    private String creator;
    private MapItemRecord metadata;
    private final LinkedHashMap<String, String> extraAttributes = new LinkedHashMap<>();
    private final ArrayList<Waypoint> waypoints = new ArrayList<>();
    private final ArrayList<Route> routes = new ArrayList<>();
    private final ArrayList<Track> tracks = new ArrayList<>();

    public String getVersion() { return version; }
    public String getCreator() { return creator; }
    public MapItemRecord getMetadata() { return metadata; }
    public LinkedHashMap<String, String> getExtraAttributes() { return extraAttributes; }
    public ArrayList<Waypoint> getWaypoints() { return waypoints; }
    public ArrayList<Route> getRoutes() { return routes; }
    public ArrayList<Track> getTracks() { return tracks; }
    public void setVersion(String version) { this.version = version; }
    public void setCreator(String creator) { this.creator = creator; }
    public void setMetadata(MapItemRecord metadata) { this.metadata = metadata; }
    public void addAttribute(String name, String value) { extraAttributes.put(name, value); }
    public void addWaypoint(Waypoint waypoint) { waypoints.add(waypoint); }
    public void addRoute(Route route) { routes.add(route); }
    public void addTrack(Track track) { tracks.add(track); }
}
