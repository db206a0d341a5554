/*
 * Small replacement of the scroll-gallery library's media item (the library is served by no
 * registry): one gallery entry that an ImageLoader draws.
 */
package com.veinhorn.scrollgalleryview;

import unnamed.ImageLoader;

public class MediaInfo {
    private final ImageLoader loader;

    private MediaInfo(ImageLoader loader) {
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(ImageLoader loader) {
        return new MediaInfo(loader);
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
