package utils.datastorage.environment;

/**
 * Class for additional information about a mounted volume such as path and index
 */
public class StorageVolume {
    /**
     * Full path to the volume
     */
    public final String path;
    /**
     * An index that helps distinguish between multiple volumes
     */
    public final int volumeIndex;

    /**
     * Creates a new volume with a path and index
     *
     * @param path        Full path to the volume
     * @param volumeIndex The index for this volume. 0 represents primary storage, and anything else reserved for SD cards
     */
    public StorageVolume(String path, int volumeIndex) {
        this.path = path;
        this.volumeIndex = volumeIndex;
    }

    /**
     * Returns a user-friendly description for the volume including the path and type
     *
     * @return User-friendly description
     */
    public String getDescription() {
        // Index 0 is primary storage; any other index is labelled as that SD card number, e.g.
        // index 2 and path "/mnt/ext" give "SD Card 2 (/mnt/ext)".
        String description = (volumeIndex == 0) ? "Primary Storage" : "SD Card " + volumeIndex;
        return (description + " (" + path + ")");
    }

    public String getPath() {
        return path;
    }

    /**
     * Equality and hash use only the path, so volumes with the same path but different indexes
     * count as one; in a LinkedHashSet the first one added is kept.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StorageVolume.class == obj.getClass()) {
            StorageVolume storageVolume = (StorageVolume) obj;
            return this.path.equals(storageVolume.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
