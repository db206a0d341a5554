/*
 * Three media categories: images, videos, and everything else.
 */
package unnamed;

public enum MediaType {
	IMAGES,
	VIDEOS,
	OTHERS
}
