package unnamed;

import android.graphics.Bitmap;

public class TileRecord {

    private byte[] data;
    private int zoom, x, y;
    private long lastModified, lastModifiedInSeconds, lastCheckForUpdates;
    private MapLayer meta;

    public byte[] getData() {
        return data;
    }

    public Bitmap getBitmap() {
        return ImageUtils.decodeByteArray(getData());
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getLastCheckForUpdates() {
        return lastCheckForUpdates;
    }

    public long getLastModifiedInSeconds() {
        return lastModifiedInSeconds;
    }

    public MapLayer getMeta() {
        return meta;
    }

    public String getXText() {
        return String.valueOf(x);
    }

    public String getYText() {
        return String.valueOf(y);
    }

    public String getZoomText() {
        return String.valueOf(zoom);
    }

    public boolean isRecent() {
        return (Math.abs(System.currentTimeMillis() - (getLastCheckForUpdates() * 1000)) < 604800L * 1000L);
    }

    public boolean isEmpty() {
        if (data == null || data.length == 0) {
            return true;
        }
        return false;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLastModified(long ts) {
        this.lastModified = ts;
    }

    public void setLastCheckForUpdates(long ts) {
        this.lastCheckForUpdates = ts;
    }

    public void setLastModifiedInSeconds(long ts) {
        this.lastModifiedInSeconds = ts;
    }

    public void setX(String x) {
        this.x = Integer.parseInt(x);
    }

    public void setY(String y) {
        this.y = Integer.parseInt(y);
    }

    public void setZoom(String zoom) {
        this.zoom = Integer.parseInt(zoom);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MBTile{");
        sb.append("zoom=").append(zoom);
        sb.append(", x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", blob.length=").append(data != null ? String.valueOf(data.length) : "null");
        sb.append(", lastModifiedInSeconds=").append(lastModifiedInSeconds);
        sb.append(", lastCheckForUpdates=").append(lastCheckForUpdates);
        sb.append('}');
        return sb.toString();
    }

    public TileRecord() {

    }

    public TileRecord(CachedTile tile, byte[] blob, long lastModifiedInSeconds, long lastCheckForUpdates) {
        this.zoom = tile.getZoom();
        this.x = tile.getX();
        this.y = tile.getY();
        this.meta = tile.getSource();
        setData(blob);
        this.lastModifiedInSeconds = lastModifiedInSeconds;
        this.lastCheckForUpdates = lastCheckForUpdates;
    }

}
