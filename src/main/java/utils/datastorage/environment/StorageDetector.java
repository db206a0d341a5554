package utils.datastorage.environment;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.common.base.Strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import unnamed.StringUtils;

/**
 * Singleton that lists external storage volumes from the external-files-dir API and from the
 * mounted file systems in /proc/mounts.
 */
public class StorageDetector {
    private final static String TAG = "b";

    /**
     * The holder defers creation until getInstance is first called; JVM class initialisation makes
     * that creation thread-safe.
     */
    private final static class SingletonHolder {
        private static StorageDetector INSTANCE = new StorageDetector();
    }

    private StorageDetector() {
    }

    public static StorageDetector getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Creates a StorageVolume based on a path
     *
     * @param context     Context for determining package name and other path details
     * @param path        Full path to a volume
     * @param volumeIndex Index for the volume
     * @return A new volume with the specified values
     */
    public StorageVolume createVolume(Context context, String path, int volumeIndex) {
        // Example: path "/storage/sdcard1" and package "a.b" give
        // "/storage/sdcard1/Android/data/a.b/files".
        String fullPath = path + "/Android/data/" + context.getPackageName() + "/files";
        return new StorageVolume(fullPath, volumeIndex);
    }

    /**
     * Returns a list of unique volumes based on the additional external files directory and default volume
     *
     * @param context Context to use for volume identification
     * @return A list of volumes found for the application
     */
    public Set<StorageVolume> getAllVolumes(Context context) {
        // Insertion order is kept and duplicate paths are dropped, so API-reported volumes come
        // first, and a mounted volume with an already seen path keeps the earlier entry and its
        // index.
        Set<StorageVolume> result = new LinkedHashSet<>();

        result.addAll(this.getExternalFilesDirVolumes(context));
        result.addAll(this.getMountedVolumes(context));

        return result;
    }

    /**
     * Gets the path to the internal files directory including the application package
     *
     * @param context Context to use for path identification
     * @return The absolute path to the internal files directory
     */
    public String getInternalFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Gets the path for the highest priority volume if available
     *
     * @param context Context to use for volume identification
     * @return The path to the primary storage volume if available, null otherwise
     */
    public String getPrimaryPath(Context context) {
        Set<StorageVolume> volumes = this.getAllVolumes(context);
        // The first volume in insertion order, or null when none is found; every call rescans,
        // including a read of /proc/mounts.
        return volumes.iterator().hasNext() ? volumes.iterator().next().getPath() : null;
    }

    /**
     * Checks if there is any external volume available
     *
     * @param context Context to use for volume identification
     * @return True if there is at least one volume, false otherwise
     */
    public boolean hasExternalStorage(Context context) {
        return !this.getAllVolumes(context).isEmpty();
    }

    /**
     * Checks if a path is an external volume
     *
     * @param context Context to use for volume identification
     * @param check   The path to check
     * @return True if the path matches an available volume, false otherwise
     */
    public boolean isExternalPath(Context context, String check) {
        boolean isExternal = false;

        Set<StorageVolume> volumes = this.getAllVolumes(context);
        for (StorageVolume volume : volumes) {
            // Exact string match only; a trailing separator or another form of the same path does
            // not match.
            if (!Strings.isNullOrEmpty(volume.getPath()) && volume.getPath().equals(check)) {
                isExternal = true;
                break;
            }
        }

        return isExternal;
    }

    private Set<StorageVolume> getExternalFilesDirVolumes(Context context) {
        // Get all volumes available per Android API and methodology
        Set<StorageVolume> volumes = new LinkedHashSet<>();

        int currentApi = Build.VERSION.SDK_INT;
        // On API 19 and above the index advances for null entries too, so it always equals the
        // position in the returned array, and an unavailable volume leaves a gap in the numbering.
        if (currentApi >= Build.VERSION_CODES.KITKAT) {
            // Use standard methods for API 19+
            File[] externalFileDirs = ContextCompat.getExternalFilesDirs(context, null);
            if (externalFileDirs != null) {
                int index = 0;
                for (File dir : externalFileDirs) {
                    if (dir != null) {
                        volumes.add(new StorageVolume(dir.getAbsolutePath(), index));
                    }
                    index++;
                }
            }
        } else {
            // Below API 19 only the first entry is used, always with index 0.
            File[] volumeList = ContextCompat.getExternalFilesDirs(context, null);
            if (volumeList != null && volumeList.length > 0) {
                // Only the first entry is used here
                if (volumeList[0] != null) {
                    volumes.add(new StorageVolume(volumeList[0].getAbsolutePath(), 0));
                }
            }
        }

        return volumes;
    }

    private Set<StorageVolume> getMountedVolumes(Context context) {
        Set<StorageVolume> volumes = new LinkedHashSet<>();

        Set<StorageVolume> legacyVolumes = new LinkedHashSet<>();
        Set<StorageVolume> fuseVolumes = new LinkedHashSet<>();

        String state;
        String primaryStoragePath;

        // Get the primary storage information
        state = Environment.getExternalStorageState();
        // Primary storage is added only when fully mounted; a read-only or absent state adds
        // nothing here.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // The primary volume is mounted, so add it
            primaryStoragePath = Environment.getExternalStorageDirectory().getPath();
            volumes.add(createVolume(context, primaryStoragePath, 0));
        }

        // Check mounts through the file system
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/mounts"));
            String line;
            // One counter is shared by legacy and fuse volumes, so the list that is kept may have
            // gaps in its numbering.
            int index = 1; // 0 is reserved for the primary storage
            String message = "/proc/mounts";
            Log.d(TAG, message);
            while ((line = bufferedReader.readLine()) != null) {
                Log.d(TAG, line);
                // Check if the line includes anything we need to identify a secondary storage
                if (StringUtils.containsAny(line, new String[]{"vfat", "/mnt", "fuse"})) {
                    // Expects at least four space-separated fields: device, mount point, file
                    // system type and mount options.
                    StringTokenizer tokens = new StringTokenizer(line, " ");
                    tokens.nextToken(); // device
                    String mountPoint = tokens.nextToken(); // mount point
                    tokens.nextToken(); // file system
                    // Example: options "rw,nosuid,nodev" become ["rw", "nosuid", "nodev"]; "rw"
                    // must match a whole entry.
                    List<String> flags = Arrays.asList(tokens.nextToken().split(",")); // read/write

                    // Writable vold block devices, skipping system mounts
                    if (line.contains("/dev/block/vold") && flags.contains("rw")) {

                        // Excludes internal system mounts that contain a vold device but are not
                        // user storage.
                        if (!StringUtils.containsAny(line, new String[]{"/mnt/secure", "/mnt/asec", "/mnt/obb",
                                "/dev/mapper", "tmpfs", "/mnt/media_rw"})) {
                            legacyVolumes.add(createVolume(context, mountPoint, index++));
                        }
                    } else if (line.contains("/dev/fuse") && flags.contains("rw")) {
                        if (!StringUtils.containsAny(line, new String[]{"/mnt/shell", "/legacy"})) {
                            // Only add secondary storage if it is writable
                            fuseVolumes.add(createVolume(context, mountPoint, index++));
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A read error only ends the scan; the primary volume and any volumes already found
            // are still returned.
            Log.e(TAG, e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }

        // We prefer the fuse volumes over the volumes found if available
        volumes.addAll(fuseVolumes.size() > 0 ? fuseVolumes : legacyVolumes);

        return volumes;
    }
}
