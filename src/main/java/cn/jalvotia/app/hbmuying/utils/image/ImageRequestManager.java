/*
 * Extends Glide's RequestManager so each builder it hands out is an ImageRequestBuilder and every
 * default option set is an ImageRequestOptions. Each inherited as/load/download entry point is
 * forwarded to a separately named typed method, which calls the base version and narrows the
 * result with a cast. The casts hold because the base forms build through as(Class), which is
 * overridden here to create ImageRequestBuilder through asCustom. setRequestOptions converts any
 * plain RequestOptions into ImageRequestOptions before storing them.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> asCustom(
            @NonNull Class<ResourceType> resourceClass) {
        // Builds the builder directly from the inherited fields glide and context, so this is the
        // one place that creates an ImageRequestBuilder without a cast.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    public ImageRequestManager applyOptions(@NonNull RequestOptions requestOptions) {
        // The base applyDefaultRequestOptions returns this manager, so the cast to
        // ImageRequestManager holds; calling super here is what stops the override further down
        // from recursing.
        return (ImageRequestManager)super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Returns this same manager, narrowed so callers can keep chaining ImageRequestManager
        // methods.
        return (ImageRequestManager)super.setDefaultRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The typed methods must call the super.* forms. Calling the overridden load/as forms
        // here would re-enter the overrides below and recurse back into these methods.
        return (ImageRequestBuilder<Bitmap>)super.asBitmap();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        // Like asBitmap, the base asGif goes through the overridden as(Class), so the builder it
        // returns is an ImageRequestBuilder.
        return (ImageRequestBuilder<GifDrawable>)super.asGif();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        // The base load forms start from asDrawable(), which is why the result type is Drawable
        // even when the input is a Bitmap.
        return (ImageRequestBuilder<Drawable>)super.load(bitmap);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>)super.load(drawable);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>)super.load(string);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>)super.load(uri);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadFile(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>)super.load(file);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadResourceId(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        // Takes a boxed Integer to match the base overload; the annotations accept both drawable
        // and raw resource ids.
        return (ImageRequestBuilder<Drawable>)super.load(resourceId);
    }

    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> loadUrl(@Nullable URL url) {
        // Marked deprecated to match the base load(URL) it stands in for.
        return (ImageRequestBuilder<Drawable>)super.load(url);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadBytes(@Nullable byte[] bytes) {
        // Byte arrays go through the same Drawable path as the other model types.
        return (ImageRequestBuilder<Drawable>)super.load(bytes);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> loadObject(@Nullable Object object) {
        // This goes to super.load(Object); the load(Object) override below routes here.
        return (ImageRequestBuilder<Drawable>)super.load(object);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> asFile() {
        // Builds a File-typed request; downloadFrom and downloadOnly below also produce File
        // builders.
        return (ImageRequestBuilder<File>)super.asFile();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadFrom(@Nullable Object object) {
        // The base download(Object) starts from a File-typed builder for the given model, so the
        // result is a File builder.
        return (ImageRequestBuilder<File>)super.download(object);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>)super.downloadOnly();
    }

    // The inherited entry points below forward to the typed methods above. The typed methods
    // that carry the inherited names (the as* methods, downloadOnly and setDefaultRequestOptions)
    // override them directly with the narrower return type.

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each override here returns the wider RequestBuilder type required by the base signature,
        // while the object it returns is the ImageRequestBuilder built by the typed method.
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        // The raw types match the base generic signature; every base as* form ends up here, so
        // this is where each ImageRequestBuilder is made.
        return asCustom(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> download(@Nullable Object object) {
        // Routes the base download call to downloadFrom, which goes back to super.download, so
        // there is no loop.
        return downloadFrom(object);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Object object) {
        return loadObject(object);
    }

    @Override
    @NonNull
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Returns the wider RequestManager type from the base signature, though the object is this
        // same ImageRequestManager.
        return applyOptions(requestOptions);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Overridden so that the ImageRequestOptions subclass is always used
        // rather than the base request options class.
        if (options instanceof ImageRequestOptions) {
            // Options that are already ImageRequestOptions are stored as given, so they are not
            // wrapped a second time.
            super.setRequestOptions(options);
        } else {
            // Copies the given options into a new ImageRequestOptions, so the stored defaults keep
            // every setting the caller passed.
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }
}
