/*
 * Builds share content for stores, coupons and information items and opens the social share panel
 * with it. Each public share method builds a ShareContent from its bean and passes it to share.
 * share attaches a ShareListener that forwards the platform result to the caller's ShareCallback.
 */
package cn.jalvotia.app.hbmuying.utils.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    private static Context getContext() {
        return ContextHolder.getContext();
    }


    /**
     * The panel offers three platforms: Sina, QQ and WeChat. The activity is needed to show the
     * panel, while images are built with the application context.
     */
    public static void share(Activity activity, ShareContent content, ShareCallback callback) {
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setShareContent(content)
                .setCallback(new ShareListener(callback)).open();
    }




    public static void shareStore(StoreInfoBean bean, Activity activity, ShareCallback callback) {
        share(activity, buildStoreContent(bean), callback);
    }

    public static void shareCoupon(CouponBean bean, StoreInfoBean infoBean, Activity activity, ShareCallback callback) {
        share(activity, buildCouponContent(bean, infoBean), callback);
    }

    public static void shareInformation(InformationDetailsBean bean, Activity activity, ShareCallback callback) {
        share(activity, buildInformationContent(bean), callback);
    }


    private static ShareContent buildStoreContent(StoreInfoBean bean) {
        ShareContent shareContent = new ShareContent();

        UMWeb umWeb = new UMWeb(bean.getShareUrl());
        umWeb.setTitle(bean.getShareTitle());
        // The store's share logo becomes the link thumbnail.
        umWeb.setThumb(new UMImage(getContext(), bean.getShareLogo()));
        umWeb.setDescription(bean.getShareDescription());

        shareContent.mMedia = umWeb;

        return shareContent;
    }

    private static ShareContent buildCouponContent(CouponBean bean, StoreInfoBean infoBean) {
        ShareContent shareContent = new ShareContent();

        String url = bean.getUrl();
        String title = bean.getName();
        String ruleDescription = bean.getRuleDescription();

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(ruleDescription);
        // Coupons carry no image of their own, so the thumbnail comes from the store's share logo.
        umWeb.setThumb(new UMImage(getContext(), infoBean.getShareLogo()));

        shareContent.mMedia = umWeb;

        return shareContent;
    }

    private static ShareContent buildInformationContent(InformationDetailsBean bean) {
        String url = bean.getUrl();
        String title = bean.getTitle();
        String intro = bean.getIntro();
        String referLogo = bean.getReferLogo();
        String id = bean.getId();

        ShareContent shareContent = new ShareContent();

        BaseMediaObject mediaObject;
        // A source type of 2 is shared as a video at the item's URL. Any other value is shared as
        // a web page.
        if (bean.getSourceType() == 2) {
            UMVideo umVideo = new UMVideo(url);
            umVideo.setTitle(title);
            umVideo.setDescription(intro);
            // The thumbnail is only added when a logo address exists, and it is marked as a URL
            // image.
            if (!TextUtils.isEmpty(referLogo)) {
                UMImage umImage = new UMImage(getContext(), referLogo);
                umImage.asUrlImage();
                umVideo.setThumb(umImage);
            }
            mediaObject = umVideo;
        } else {
            // The link is built from a fixed address with the item id inserted. The item's own URL
            // and logo are not used for this kind of content.
            UMWeb umWeb = new UMWeb(String.format("http://share.example/?svc=share&cmd=news&appfrom=babyshop&id=%s", id));
            umWeb.setTitle(title);
            umWeb.setDescription(intro);
            mediaObject = umWeb;
        }
        shareContent.mMedia = mediaObject;


        return shareContent;
    }

}
