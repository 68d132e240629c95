/*
 * Stand-in for com.umeng.socialize.media.BaseMediaObject of the Umeng share SDK (not served):
 * what a shared item carries.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected final String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
