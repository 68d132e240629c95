/*
 * Stand-in for com.umeng.socialize.ShareContent of the Umeng share SDK (not served): the content
 * of one share, only the field the app sets.
 */
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {

    public BaseMediaObject mMedia;
}
