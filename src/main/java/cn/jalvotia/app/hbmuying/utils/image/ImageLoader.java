package cn.jalvotia.app.hbmuying.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import b.a.f.h;
import b.a.l_2;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.AppContextHolder;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g.f;
import com.bumptech.glide.g.g;
import com.bumptech.glide.load.b.i;
import com.bumptech.glide.load.d.a.x;
import com.bumptech.glide.o;

import java.io.File;

/**
 * Static helpers that start image loads into ImageView targets. Most share DEFAULT_OPTIONS. The
 * exceptions are noted on their methods.
 */
public class ImageLoader {

    private static final int PLACEHOLDER_RES = R.mipmap.img_placeholder;
    private static final int ERROR_RES = R.mipmap.ic_image_error;
    /**
     * Keep this below PLACEHOLDER_RES and ERROR_RES: static fields are initialized in textual
     * order, and defaultOptions() reads both. The one instance is shared by every loader that
     * passes DEFAULT_OPTIONS.
     */
    private static g DEFAULT_OPTIONS = defaultOptions();

    public static void loadResource(ImageView view, int resId) {
        requestManagerFor(view).b(Integer.valueOf(resId))
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadString(ImageView view, String url) {
        requestManagerFor(view).b(url)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadUri(ImageView view, Uri uri) {
        requestManagerFor(view).b(uri)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadDrawable(ImageView view, Drawable drawable) {
        requestManagerFor(view).b(drawable)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadFile(ImageView view, File file) {
        requestManagerFor(view).b(file)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadUriWithPlaceholder(ImageView view, Uri uri, int placeholder) {
        // The caller's single resource id goes to all three calls that defaultOptions() splits
        // between PLACEHOLDER_RES and ERROR_RES. The error image here is therefore the same as the
        // placeholder.
        g options = new g()
                .p(placeholder)
                .q(placeholder)
                .o(placeholder)
                .c(i.d);
        requestManagerFor(view).b(uri)
                .b(options)
                .a(view);
    }

    private static g defaultOptions() {
        return new g()
                .p(PLACEHOLDER_RES)
                .q(PLACEHOLDER_RES)
                .o(ERROR_RES)
                .c(i.d);
    }

    public static void loadPortrait(ImageView view, String url) {
        // The pixel size is read through the view's own context, so it follows that context's
        // resources and density.
        g options = g.L().p(R.mipmap.img_placeholder)
                .q(R.mipmap.img_placeholder)
                .o(R.mipmap.ic_image_error)
                .c(i.d)
                .n(view.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.portraitSize_large))
                .y();
        requestManagerFor(view).b(url)
                .b(options)
                .a(view);
    }

    public static com.bumptech.glide.g.b_2<Bitmap> loadBitmapFuture(File file) {
        // No view is involved, so the request is started from the context held by AppContextHolder
        // rather than through requestManagerFor.
        g options = g.t(120);
        return f_2.c(AppContextHolder.get())
                .j()
                .b(file)
                .b(options)
                .q();
    }

    public static l_2<Bitmap> loadBitmapRx(File file) {
        // future.get() runs inside the mapping step, after the scheduling call, rather than on the
        // thread that subscribes. Any exception it throws reaches the subscriber's error path.
        return l_2.b(loadBitmapFuture(file))
                .c(b.a.m.b_2.b())
                .u(new h<com.bumptech.glide.g.b_2<Bitmap>, Bitmap>() {
                    @Override
                    public Bitmap a(com.bumptech.glide.g.b_2<Bitmap> future)
                            throws Exception {
                        return future.get();
                    }
                })
                .a(b.a.a.b.a_2.a());
    }

    public static void loadRounded(ImageView view, String url) {
        // The corner radius is read in pixels from the view's resources at each call.
        x transformation = new x(view.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.radius_image_corner));
        requestManagerFor(view).b(url)
                .b(defaultOptions().e(transformation))
                .a(view);
    }

    private static o requestManagerFor(ImageView view) {
        o requestManager = f_2.a(view);
        requestManager.a(view);
        return requestManager;
    }

    private static f_2 appRequestManager() {
        return f_2.b(ContextHolder.getContext());
    }

    public static void clearDiskCache() {
        // Runs on a new, unnamed thread so the caller does not wait. Each call starts its own
        // thread, and nothing waits for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImageLoader.appRequestManager().h();
            }
        }).start();
    }

    public static void clearMemory() {
        appRequestManager().g();
    }

    public static void pauseRequests(Context context) {
        f_2.c(context).l();
    }

    public static void resumeRequests(Context context) {
        f_2.c(context).o();
    }

    public static void loadGif(ImageView view, String url) {
        requestManagerFor(view)
                .i()
                .b(url)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadBitmap(ImageView view, String url) {
        requestManagerFor(view).j()
                .b(url)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadAsDrawable(ImageView view, String url) {
        requestManagerFor(view).h()
                .b(url)
                .b(DEFAULT_OPTIONS)
                .a(view);
    }

    public static void loadWithListener(ImageView view, String url,
            f<Drawable> listener) {
        // DEFAULT_OPTIONS is not applied here, so this method sets no placeholder or error image.
        // Only the listener is attached.
        requestManagerFor(view).b(url)
                .c(listener)
                .a(view);
    }

}
