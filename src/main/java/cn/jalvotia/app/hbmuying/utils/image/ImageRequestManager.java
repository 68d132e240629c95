package cn.jalvotia.app.hbmuying.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.d.h;
import com.bumptech.glide.d.m;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g.g;
import com.bumptech.glide.n;
import com.bumptech.glide.o;

import java.io.File;
import java.net.URL;

/**
 * Typed wrapper over the inherited request methods. Every typed method returns
 * ImageRequestBuilder, and the inherited entry points further down route back into them, so calls
 * through either the base type or this type get the same builder type.
 */
public class ImageRequestManager extends o {


    public ImageRequestManager(@NonNull f_2 glide, @NonNull h lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> asCustom(
            @NonNull Class<ResourceType> resourceClass) {
        // Builds the builder directly from the inherited fields a and b, so this is the one place
        // that creates an ImageRequestBuilder without a cast.
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    public ImageRequestManager applyOptions(@NonNull g requestOptions) {
        // The cast succeeds only if the inherited call returns an ImageRequestManager. Any other
        // type fails with ClassCastException here.
        return (ImageRequestManager)super.e(requestOptions);
    }

    @NonNull
    public ImageRequestManager setRequestOptions(@NonNull g requestOptions) {
        return (ImageRequestManager)super.d(requestOptions);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The typed methods must call the super.* forms. Calling the overridden b/c/j forms here
        // would re-enter the overrides below and recurse back into these methods.
        return (ImageRequestBuilder<Bitmap>)super.j();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<com.bumptech.glide.load.d.e.c_2> asGif() {
        // The cast holds only while the inherited call returns an ImageRequestBuilder. Otherwise
        // ClassCastException is thrown at this line, not at the caller.
        return (ImageRequestBuilder<com.bumptech.glide.load.d.e.c_2>)super.i();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.h();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>)super.b(bitmap);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>)super.b(drawable);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>)super.b(string);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>)super.b(uri);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadFile(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>)super.b(file);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadResourceId(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>)super.b(resourceId);
    }

    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> loadUrl(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>)super.b(url);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadBytes(@Nullable byte[] bytes) {
        return (ImageRequestBuilder<Drawable>)super.b(bytes);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadObject(@Nullable Object object) {
        // This goes to super.e, not super.c. Both c(Object) and e(Object) below route here, so the
        // two inherited entry points share one path.
        return (ImageRequestBuilder<Drawable>)super.e(object);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>)super.g();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadFrom(@Nullable Object object) {
        return (ImageRequestBuilder<File>)super.d(object);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>)super.f();
    }

    // The inherited entry points below forward to the typed methods above.

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@NonNull Class resourceClass) {
        // The raw Class is passed on unchecked, so the resulting builder's type parameter is not
        // verified at compile time.
        return asCustom(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public n b(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public n b(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Object object) {
        return loadObject(object);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public Object c(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public n d(@Nullable Object object) {
        return downloadFrom(object);
    }

    @Override
    @NonNull
    public o d(@NonNull g requestOptions) {
        return setRequestOptions(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public n e(@Nullable Object object) {
        return loadObject(object);
    }

    @Override
    @NonNull
    public o e(@NonNull g requestOptions) {
        return applyOptions(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public n f() {
        return downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public Object f(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n g() {
        return asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public n h() {
        return asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public n i() {
        return asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public n j() {
        return asBitmap();
    }

    /**
     * An options object that is already an ImageRequestOptions is handed on as is. Any other kind
     * is first run through a new ImageRequestOptions, so the base call only ever receives that
     * subclass.
     */
    @Override
    protected void c(@NonNull g options) {
        // Overridden so that the ImageRequestOptions subclass is always used
        // rather than the base request options class.
        if (options instanceof ImageRequestOptions) {
            super.c(options);
        } else {
            super.c(new ImageRequestOptions().a(options));
        }
    }
}
