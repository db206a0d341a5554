package unnamed;

/**
 * Maps a MIME type to its media category.
 */
public class FileTypes {
    public static MediaType getMediaType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("image/")) return MediaType.IMAGES;
        if (mimeType != null && mimeType.startsWith("video/")) return MediaType.VIDEOS;
        return MediaType.OTHERS;
    }
}
