/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (not served): an image
 * given by URL, used as a thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;
    private boolean urlImage;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Marks the image as one to be loaded from its URL.
     */
    public void asUrlImage() {
        urlImage = true;
    }
}
