/*
 * Opens the Umeng share panel for a coupon, a store or an information item and reports how the
 * share ended. share() keeps the target and builds a ShareAction that offers the SINA, QQ and
 * WEIXIN targets and uses this object as its listener. dispatchShare() then picks a content
 * builder by the target's runtime type. Store and information content is built at once, while a
 * coupon first loads the store info so its logo can serve as the thumbnail, and shareState tracks
 * that load. The listener callbacks write SUCCESS, FAILURE or CANCEL into status, which
 * getStatus() exposes.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.Result;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * Acts as its own UMShareListener, so every ShareAction built in share() reports back to onStart,
 * onResult, onError and onCancel in this class.
 */
public class ShareViewModel extends BaseViewModel implements UMShareListener {

    /**
     * The object being shared. share() sets it, and dispatchShare(), the store and information
     * builders and shareCoupon's success callback read it from this field rather than taking it as
     * an argument.
     */
    private Object shareTarget;
    /**
     * A new action is built on each share() call. It is set back to null once opened, or once the
     * coupon's store-info load fails, so each action is opened at most once.
     */
    private ShareAction shareAction;
    private final SingleLiveEvent<Result> status = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<StoreInfoBean> storeInfo = new SingleLiveEvent<>();
    /**
     * Loading state of the store-info request. Only coupon shares make that request, so the other
     * share types never touch it.
     */
    private final StateLiveData shareState = new StateLiveData();

    public ShareViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null target is not shared: finishEvent.clear() is called and the method returns before any
     * ShareAction is made. Otherwise the target is stored first, because dispatchShare() and the
     * builders read it from the field.
     */
    public void share(Activity activity, Object shareTarget) {
        Logger.d("share ...");
        if (shareTarget == null) {
            finishEvent.clear();
            return;
        }
        this.shareTarget = shareTarget;
        shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(this);
        dispatchShare();
    }

    /**
     * Any other runtime type, such as a plain String, reaches the else branch and throws
     * IllegalStateException out of share().
     */
    private void dispatchShare() {
        if (shareTarget instanceof CouponBean) {
            Logger.d("shared coupon url: " + ((CouponBean) shareTarget).getUrl());
            shareCoupon();
        } else if (shareTarget instanceof StoreInfoBean) {
            shareStore();
        } else if (shareTarget instanceof InformationDetailsBean) {
            shareInformation();
        } else {
            throw new IllegalStateException(" not support type of share");
        }
    }

    /**
     * Builds the web card from the store's own share fields and opens the panel at once, with no
     * network call.
     */
    private void shareStore() {
        shareAction.setShareContent(buildStoreContent((StoreInfoBean) shareTarget)).open();
        shareAction = null;
    }

    private void shareInformation() {
        shareAction.setShareContent(buildInformationContent((InformationDetailsBean) shareTarget)).open();
        shareAction = null;
    }

    /**
     * A coupon card needs the store's share logo, so the panel opens only after loadStoreInfo()
     * emits. clearDisposables() runs before the new request is added.
     */
    private void shareCoupon() {
        clearDisposables();
        addDisposable(CachedStoreRepository.getInstance(getApplication())
                .loadStoreInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time on the calling thread, before the io work
                        // starts.
                        shareState.postLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StoreInfoBean>() {
                    @Override
                    public void accept(StoreInfoBean storeInfoBean) throws Exception {
                        // observeOn(mainThread) puts this callback on the main thread, where the
                        // panel is opened. RxJava 2 never emits null, so buildCouponContent always
                        // receives a store info from here and the thumbnail is set.
                        shareState.setSuccess();
                        shareAction.setShareContent(buildCouponContent((CouponBean) shareTarget, storeInfoBean)).open();
                        shareAction = null;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed store-info load ends the share without opening the panel. The
                        // action is dropped, and status reports FAILURE, the same value a failed
                        // share reports through onError.
                        shareState.setError(code, message);
                        shareAction = null;
                        status.setValue(Result.FAILURE);
                    }
                }));

    }

    /**
     * Nothing is recorded when the platform share begins; only the end callbacks update status.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    /**
     * Title, description, url and logo all come straight from the store bean, and the logo is
     * handed to UMImage as given.
     */
    private ShareContent buildStoreContent(StoreInfoBean content) {
        ShareContent shareContent = new ShareContent();
        UMWeb mWeb = new UMWeb(content.getShareUrl());
        mWeb.setTitle(content.getShareTitle());
        mWeb.setThumb(new UMImage(getApplication(), content.getShareLogo()));
        mWeb.setDescription(content.getShareDescription());
        shareContent.mMedia = mWeb;
        return shareContent;
    }


    /**
     * storeInfo is nullable here; without it the card has no thumbnail but is otherwise the same.
     */
    private ShareContent buildCouponContent(CouponBean content, @Nullable StoreInfoBean storeInfo) {
        ShareContent shareContent = new ShareContent();
        String shareUrl = content.getUrl();
        String shareTitle = content.getName();
        String shareDescription = content.getRuleDescription();
        // A null coupon url is only logged; the UMWeb is still built with it and the share goes
        // ahead.
        if (shareUrl == null) {
            Logger.w("the coupon url is null");
        }
        UMWeb mWeb = new UMWeb(shareUrl);
        mWeb.setTitle(shareTitle);
        mWeb.setDescription(shareDescription);
        if (storeInfo != null) {
            mWeb.setThumb(new UMImage(getApplication(), storeInfo.getShareLogo()));
        }
        shareContent.mMedia = mWeb;
        return shareContent;
    }


    private ShareContent buildInformationContent(InformationDetailsBean bean) {
        ShareContent shareContent = new ShareContent();
        String informationUrl = bean.getUrl();
        String shareTitle = bean.getTitle();
        String shareSubTitle = bean.getIntro();
        String logoUrl = bean.getReferLogo();
        String id = bean.getId();
        BaseMediaObject shareObject;
        // A sourceType of 2 is shared as a video pointing at the item's own url, with a url
        // thumbnail only when referLogo is non-empty. Any other value shares a web page at the
        // fixed share address with the item id formatted into the query, so an id of "42" ends it
        // with id=42. That branch uses neither the item's own url nor its logo.
        if (bean.getSourceType() == 2) {
            UMVideo video = new UMVideo(informationUrl);
            shareObject = video;
            video.setTitle(shareTitle);
            video.setDescription(shareSubTitle);
            if (!TextUtils.isEmpty(logoUrl)) {
                UMImage image = new UMImage(getApplication(), logoUrl);
                image.asUrlImage();
                video.setThumb(image);
            }
        } else {
            String url = String.format("http://share.example/?svc=share&cmd=news&appfrom=babyshop&id=%s", id);
            UMWeb mWeb = new UMWeb(url);
            shareObject = mWeb;
            mWeb.setTitle(shareTitle);
            mWeb.setDescription(shareSubTitle);
        }
        shareContent.mMedia = shareObject;
        return shareContent;
    }

    /**
     * Called back when the chosen platform reports success; status takes SUCCESS.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Logger.d("share success");
        status.setValue(Result.SUCCESS);
    }

    /**
     * The platform and throwable are only logged; observers of status see just FAILURE.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Logger.d("share media" + share_media + "\nthrowable:" + throwable);
        status.setValue(Result.FAILURE);
    }

    /**
     * CANCEL is kept separate from FAILURE, so observers of status can treat a backed-out share
     * differently from an error.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        status.setValue(Result.CANCEL);
    }

    public LiveData<Void> getFinishEvent() {
        return finishEvent;
    }

    public LiveData<NetworkState> getShareState() {
        return shareState;
    }
}
