/*
 * Data-binding adapters that map custom layout attributes to view calls. Image attributes are
 * handed to ImageLoader, and text attributes fall back to a default when empty. Boolean attributes
 * toggle visibility or the enabled state, and integer codes for gender and member level pick icons
 * and strings. Each method is static and is reached by the binding framework through its
 * annotation rather than being called directly.
 */
package cn.jalvotia.app.hbmuying.base;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.image.ImageLoader;

public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        ImageLoader.loadBitmap(view, url);
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resource) {
        ImageLoader.loadResource(view, resource);
    }

    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView view, Uri uri) {
        ImageLoader.loadUri(view, uri);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ImageLoader.loadDrawable(view, drawable);
    }

    @BindingAdapter("pickImage")
    public static void pickImage(ImageView view, Uri uri) {
        // Works like imageUri, but passes the add-image mipmap to ImageLoader as the placeholder.
        ImageLoader.loadUriWithPlaceholder(view, uri, R.mipmap.ic_add_image);
    }

    /**
     * Both attributes must be present on the view for this adapter to be used. A null or empty
     * text shows defaultText instead.
     */
    @BindingAdapter({"android:text", "defaultText"})
    public static void setTextOrDefault(TextView view, String text, String defText) {
        view.setText(StringUtils.isEmpty(text) ? defText : text);
    }

    @BindingAdapter("NoNullText")
    public static void setNonNullText(TextView view, String text) {
        // A null or empty text falls back to the unset string resource.
        view.setText(StringUtils.isEmpty(text) ? view.getContext().getText(R.string.unset) : text);
    }

    @BindingAdapter("isGone")
    public static void setGone(View view, boolean gone) {
        // True removes the view from layout without keeping its space. isVisible below is the
        // inverse of this attribute.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * An icon for something that may be unavailable: disabled, so a state-list drawable shows its
     * disabled look, when not available.
     */
    @BindingAdapter("available")
    public static void bindAvailable(ImageView view, boolean available) {
        view.setEnabled(available);
    }

    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("click")
    public static void setOnClick(View view, View.OnClickListener listener) {
        // A null listener leaves any listener already on the view in place rather than clearing
        // it.
        if (listener == null) {
            return;
        }
        view.setOnClickListener(listener);
    }


    @BindingAdapter("countdownTimer")
    public static void setCountdown(TextView view, int countdown) {
        Context context = view.getContext();
        // A countdown of 5 shows resend_format filled with 5 and disables the view. A countdown of
        // 0 or less shows resend and enables the view again.
        boolean isInCountdown = countdown > 0;
        view.setText(isInCountdown ? context.getString(R.string.resend_format, countdown) : context.getString(R.string.resend));
        view.setEnabled(!isInCountdown);
    }

    @BindingAdapter("genderIcon")
    public static void setGenderDrawable(TextView view, int gender) {
        @DrawableRes int drawableRes = getGenderIconRes(gender);
        // Zero means this gender code has no icon, and the compound drawables are left unchanged.
        if (drawableRes == 0) {
            return;
        }
        //获取对应当前gender icon Res
        Drawable drawable = view.getContext().getDrawable(drawableRes);
        // Relative slots are ordered start, top, end, bottom. Only the end slot is replaced, and
        // the other three are passed back unchanged.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    @BindingAdapter("genderIcon")
    public static void setGenderImage(ImageView view, int gender) {
        @DrawableRes int drawableRes = getGenderIconRes(gender);
        if (drawableRes == 0) {
            return;
        }
        view.setImageResource(drawableRes);
    }


    private static @DrawableRes
    int getGenderIconRes(int gender) {
        // Code 1 maps to the male icon and code 2 to the female icon. Any other code returns 0,
        // which callers read as no icon.
        int drawableRes = 0;
        switch (gender) {
            case 1:
                drawableRes = R.mipmap.ic_gender_male;
                break;
            case 2:
                drawableRes = R.mipmap.ic_gender_female;
                break;
        }
        return drawableRes;
    }

    @BindingAdapter("genderText")
    public static void setGenderText(TextView view, int gender) {
        @StringRes int strRes;
        // Although default is listed first, it still only catches codes other than 1 and 2, so 0
        // shows the unset string.
        switch (gender) {
            default:
                strRes = R.string.unset;
                break;
            case 1:
                strRes = R.string.gender_male;
                break;
            case 2:
                strRes = R.string.gender_female;
                break;
        }
        view.setText(strRes);
    }

    @BindingAdapter("memberLevel")
    public static void setMemberLevel(TextView view, int level) {
        @DrawableRes int drawableRes;
        // Levels 0, 1 and 2 have their own icons. Any other level, such as 5 or -1, gets the level
        // 3 icon.
        switch (level) {
            default:
                drawableRes = R.mipmap.ic_level_3;
                break;
            case 1:
                drawableRes = R.mipmap.ic_level_1;
                break;
            case 2:
                drawableRes = R.mipmap.ic_level_2;
                break;
            case 0:
                drawableRes = R.mipmap.ic_level_0;
                break;
        }
        // Only the start slot is replaced; the top, end and bottom drawables are kept.
        Drawable[] dras = view.getCompoundDrawablesRelative();
        //配置会员等级drawable resource
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(view.getContext().getDrawable(drawableRes), dras[1], dras[2], dras[3]);
    }
}
