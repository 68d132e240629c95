/*
 * General ViewHolder whose setters each find a child of itemView by id, apply one change and
 * return the holder, so a bind reads as one chain. The static from and create build it from an
 * existing or a freshly inflated view. TAG_KEY, setTagValue and getTagValue let listeners read
 * data off a clicked view. Each typed setter casts the found view, so an id missing from the
 * layout gives a NullPointerException and a view of another type gives a ClassCastException.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.image.ImageLoader;

/**
 * 通用ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A resource id, because View.setTag(int, Object) throws IllegalArgumentException for keys
     * that are not resource ids.
     */
    public static final int TAG_KEY = R.string.view_tag;

    private int position;
    private SparseArray<View> views;

    protected BaseViewHolder(View itemView) {
        super(itemView);

        this.views = new SparseArray<>();
    }

    public static BaseViewHolder from(View itemView) {
        return new BaseViewHolder(itemView);
    }

    /**
     * A null parent is rejected. attachToRoot is false so RecyclerView attaches the view itself,
     * while parent still supplies the layout params.
     */
    public static BaseViewHolder create(ViewGroup parent, int layoutId) {
        if (parent == null) {
            throw new IllegalArgumentException("parent参数不能为null");
        }
        View root = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(root);
    }

    /**
     * 通过id缓存查找View
     */
    public <N extends View> N findView(int id) {
        // Falls back to itemView.findViewById when the array has no entry. The unchecked cast
        // means a wrong N fails only where the caller uses the result.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
        }
        return (N) view;
    }

    public BaseViewHolder setPosition(int position) {
        this.position = position;
        return this;
    }

    /*
      以下为View操作支持链式调用
     */

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) (findView(id))).setText(text);
        return this;
    }

    public BaseViewHolder setTextRes(int id, int textRes) {
        ((TextView) (findView(id))).setText(textRes);
        return this;
    }

    public BaseViewHolder setHintRes(int id, int hintRes) {
        ((TextView) (findView(id))).setHint(hintRes);
        return this;
    }

    public BaseViewHolder setHint(int id, CharSequence hint) {
        ((TextView) (findView(id))).setHint(hint);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        ((TextView) (findView(id))).setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageRes(int id, int imageRes) {
        ((ImageView) (findView(id))).setImageResource(imageRes);
        return this;
    }

    public BaseViewHolder setImageBitmap(int id, Bitmap imageBitmap) {
        ((ImageView) (findView(id))).setImageBitmap(imageBitmap);
        return this;
    }

    public ImageView getImageView(int id) {
        return (ImageView) findView(id);
    }

    public BaseViewHolder loadImage(int id, String orgUrl) {
        ImageLoader.loadString((ImageView) (findView(id)), orgUrl);
        return this;
    }

    public BaseViewHolder loadImageAlt(int id, String orgUrl) {
        ImageLoader.loadRounded(getImageView(id), orgUrl);
        return this;
    }

    /**
     * The tag is set before the listener, so the listener can read it back from the clicked view
     * with getTag(key).
     */
    public BaseViewHolder setTagWithClick(int id, int key, Object tag, View.OnClickListener listener) {
        return setTag(id, key, tag).setOnClickListener(id, listener);
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
        findView(id).setOnLongClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener(int id, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) findView(id)).setOnCheckedChangeListener(listener);
        return this;
    }

    public BaseViewHolder setChecked(int id, boolean checked) {
        ((Checkable) findView(id)).setChecked(checked);
        return this;
    }

    public BaseViewHolder setOnFocusChangeListener(int id, View.OnFocusChangeListener listener) {
        findView(id).setOnFocusChangeListener(listener);
        return this;
    }

    public BaseViewHolder setVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder hide(int id) {
        return setVisibility(id, View.GONE);
    }

    public BaseViewHolder show(int id) {
        return setVisibility(id, View.VISIBLE);
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the view gives up its space.
        return setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * key must be a resource id, as with TAG_KEY.
     */
    public BaseViewHolder setTag(int id, int key, Object tag) {
        findView(id).setTag(key, tag);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int id, int resId) {
        findView(id).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int id, int color) {
        findView(id).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setEnabled(int id, boolean enabled) {
        findView(id).setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setSelected(int id, boolean selected) {
        findView(id).setSelected(selected);
        return this;
    }

    /**
     * Stored under TAG_KEY so getTagValue can read it from the view alone, for example inside a
     * click listener.
     */
    public BaseViewHolder setTagValue(int id, Object tag) {
        findView(id).setTag(TAG_KEY, tag);
        return this;
    }

    public static <T> T getTagValue(View view) {
        // Unchecked cast: the caller's T must match what setTagValue stored, or the error appears
        // where the caller uses the result.
        return (T) view.getTag(TAG_KEY);
    }


    /**
     * 设置TextView的前后drawable
     */
    public BaseViewHolder setCompoundDrawables(int id, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The drawables need their bounds already set, since setCompoundDrawables does not measure
        // them.
        View view = findView(id);
        ((TextView) view).setCompoundDrawables(left, top, right, bottom);
        return this;
    }


    public boolean isSelected(int id) {
        return findView(id).isSelected();
    }

    /**
     * 设置背景tint
     */
    public BaseViewHolder setBackgroundTint(int id, ColorStateList tintList) {
        View view = findView(id);
        // View.setBackgroundTintList exists from API level 21.
        view.setBackgroundTintList(tintList);
        return this;
    }


    /**
     * 以下为对itemView的操作
     */
    public BaseViewHolder setItemClickListener(View.OnClickListener listener) {
        // These act on itemView itself, not on a child found by id.
        itemView.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }

    /**
     * Tags itemView under key, which must be a resource id.
     */
    public BaseViewHolder setTagByKey(int key, Object tag) {
        itemView.setTag(key, tag);
        return this;
    }

}
