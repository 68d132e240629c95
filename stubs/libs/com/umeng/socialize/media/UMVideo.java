/*
 * Stand-in for com.umeng.socialize.media.UMVideo of the Umeng share SDK (not served): a shared
 * video.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
