package cn.jalvotia.app.hbmuying.utils.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options class ImageRequestManager always hands to Glide.
 */
public class ImageRequestOptions extends RequestOptions {
}
