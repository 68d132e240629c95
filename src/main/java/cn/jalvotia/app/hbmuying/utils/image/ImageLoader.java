/*
 * Wraps Glide behind static helpers that load images into ImageViews with a shared set of
 * placeholder, fallback, error and disk-cache options, plus a few variants for round portraits,
 * rounded corners, GIFs and custom listeners. Every view load goes through requestManagerFor,
 * which first cancels whatever the view was loading, so a recycled view never shows a stale image.
 * Bitmap loads without a view use the application context and return a future or a Flowable. The
 * remaining helpers act on the global Glide instance or on a context's requests.
 */
package cn.jalvotia.app.hbmuying.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.AppContextHolder;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoader {

    private static final int PLACEHOLDER_RES = R.mipmap.img_placeholder;
    private static final int ERROR_RES = R.mipmap.ic_image_error;
    /**
     * defaultOptions() reads the two resource fields while the class initializes, so this field
     * must stay declared after them.
     */
    private static RequestOptions DEFAULT_OPTIONS = defaultOptions();

    /**
     * Boxing with Integer.valueOf selects Glide's resource-id load overload, so resId is treated
     * as a drawable resource.
     */
    public static void loadResource(ImageView view, int resId) {
        requestManagerFor(view).load(Integer.valueOf(resId))
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadString(ImageView view, String url) {
        requestManagerFor(view).load(url)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadUri(ImageView view, Uri uri) {
        requestManagerFor(view).load(uri)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadDrawable(ImageView view, Drawable drawable) {
        requestManagerFor(view).load(drawable)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadFile(ImageView view, File file) {
        requestManagerFor(view).load(file)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    /**
     * The one drawable covers all three cases: while loading, when uri is null (fallback) and when
     * the load fails.
     */
    public static void loadUriWithPlaceholder(ImageView view, Uri uri, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestManagerFor(view).load(uri)
                .apply(options)
                .into(view);
    }

    /**
     * Returns a new options object on each call, so a caller can add a transform without touching
     * the shared DEFAULT_OPTIONS.
     */
    private static RequestOptions defaultOptions() {
        return new RequestOptions()
                .placeholder(PLACEHOLDER_RES)
                .fallback(PLACEHOLDER_RES)
                .error(ERROR_RES)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static void loadPortrait(ImageView view, String url) {
        // Crops to a circle and sizes the request to the portraitSize_large dimension in both
        // directions; dontAnimate shows the result without a fade.
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.img_placeholder)
                .fallback(R.mipmap.img_placeholder)
                .error(R.mipmap.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(view.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.portraitSize_large))
                .dontAnimate();
        requestManagerFor(view).load(url)
                .apply(options)
                .into(view);
    }

    public static FutureTarget<Bitmap> loadBitmapFuture(File file) {
        // A single-argument override gives a square target, so the decoded bitmap is sized to 120
        // by 120 pixels.
        RequestOptions options = RequestOptions.overrideOf(120);
        // Uses the application context, so the request is not tied to any view or screen
        // lifecycle; submit() starts it at once and returns a future.
        return Glide.with(AppContextHolder.get())
                .asBitmap()
                .load(file)
                .apply(options)
                .submit();
    }

    public static Flowable<Bitmap> loadBitmapRx(File file) {
        // Flowable.just calls loadBitmapFuture right here on the calling thread, so the load
        // starts when this method runs, not when someone subscribes.
        return Flowable.just(loadBitmapFuture(file))
                .subscribeOn(Schedulers.io())
                .map(new Function<FutureTarget<Bitmap>, Bitmap>() {
                    @Override
                    public Bitmap apply(FutureTarget<Bitmap> future)
                            throws Exception {
                        // get() blocks until Glide finishes; subscribeOn(io) keeps that wait off
                        // the main thread, and a failed load surfaces as an exception that reaches
                        // onError.
                        return future.get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void loadRounded(ImageView view, String url) {
        RoundedCorners transformation = new RoundedCorners(view.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.radius_image_corner));
        // The corner radius is added to fresh default options, so this load keeps the usual
        // placeholder and error images.
        requestManagerFor(view).load(url)
                .apply(defaultOptions().transform(transformation))
                .into(view);
    }

    /**
     * Glide.with(view) ties the request to the view's host lifecycle; clearing the view first
     * cancels an earlier load that could otherwise finish later and overwrite this one.
     */
    private static RequestManager requestManagerFor(ImageView view) {
        RequestManager requestManager = Glide.with(view);
        requestManager.clear(view);
        return requestManager;
    }

    private static Glide appRequestManager() {
        return Glide.get(ContextHolder.getContext());
    }

    /**
     * Glide requires disk-cache clearing off the main thread, hence the new thread.
     */
    public static void clearDiskCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImageLoader.appRequestManager().clearDiskCache();
            }
        }).start();
    }

    /**
     * Glide requires this on the main thread, so callers must not move it to a background thread.
     */
    public static void clearMemory() {
        appRequestManager().clearMemory();
    }

    /**
     * Pauses the requests that belong to this context's request manager until resumeRequests is
     * called with the same context.
     */
    public static void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    public static void loadGif(ImageView view, String url) {
        requestManagerFor(view)
                .asGif()
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadBitmap(ImageView view, String url) {
        requestManagerFor(view).asBitmap()
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    public static void loadAsDrawable(ImageView view, String url) {
        requestManagerFor(view).asDrawable()
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .into(view);
    }

    /**
     * No DEFAULT_OPTIONS are applied here, so there is no placeholder or error image; the listener
     * sees each success or failure first.
     */
    public static void loadWithListener(ImageView view, String url,
            RequestListener<Drawable> listener) {
        requestManagerFor(view).load(url)
                .listener(listener)
                .into(view);
    }

}
