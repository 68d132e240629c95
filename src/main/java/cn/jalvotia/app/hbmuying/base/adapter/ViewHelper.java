/*
 * Row holder for AdapterView adapters. create inflates a layout and stores the helper as the root
 * view's tag, and obtain reuses that helper when a convertView is passed back. Its setters find a
 * child of the root by id, apply one change and return the helper for chaining. A convertView not
 * made by create gives a NullPointerException or ClassCastException in obtain, and each typed
 * setter fails the same way for a missing id or a view of another type.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.utils.image.ImageLoader;

/**
 * 通用的ViewHelper
 */
public class ViewHelper {

    private View root;
    private int layoutId;
    private int position;
    private SparseArray<View> views;

    private ViewHelper(View itemView, int layoutId, int position) {
        this.root = itemView;
        this.layoutId = layoutId;
        this.position = position;
        this.views = new SparseArray<>();
    }

    public static ViewHelper create(ViewGroup parent, int layoutId, int position) {
        // attachToRoot is false because the AdapterView adds the returned view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHelper viewHolder = new ViewHelper(root, layoutId, position);
        // obtain reads this tag back, so the root's plain tag must not be set elsewhere. Keyed
        // tags from setTag(id, key, tag) do not clash with it.
        root.setTag(viewHolder);
        return viewHolder;
    }

    public static ViewHelper obtain(View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHelper viewHolder;
        if (convertView == null) {
            viewHolder = ViewHelper.create(parent, layoutId, position);
        } else {
            // The helper is reused without checking layoutId, so convertView must come from the
            // same layout.
            viewHolder = (ViewHelper) convertView.getTag();
            // Only the position changes on reuse; children set earlier keep their state until
            // convert sets them again.
            viewHolder.setPosition(position);
        }
        return viewHolder;
    }

    public View getRoot() {
        return root;
    }

    public <N extends View> N findView(int id) {
        View view = views.get(id);
        // Falls back to root.findViewById when the array has no entry, so it returns null for an
        // id not in the layout.
        if (view == null) {
            view = root.findViewById(id);
        }
        return (N) view;
    }

    public ViewHelper setText(int id, CharSequence text) {
        // Assigning to a typed local performs the cast here, so a view of another type throws
        // ClassCastException at this line.
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }

    public ViewHelper setTextRes(int id, int textRes) {
        TextView textView = findView(id);
        textView.setText(textRes);
        return this;
    }

    public ViewHelper setTextColor(int id, int color) {
        TextView textView = findView(id);
        textView.setTextColor(color);
        return this;
    }

    public ViewHelper setImageRes(int id, int imageRes) {
        ImageView imageView = findView(id);
        imageView.setImageResource(imageRes);
        return this;
    }

    public ViewHelper setImageBitmap(int id, Bitmap bitmap) {
        ImageView imageView = findView(id);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public ImageView getImageView(int id) {
        return findView(id);
    }

    public ViewHelper loadImage(int id, String url) {
        ImageLoader.loadString((ImageView) findView(id), url);
        return this;
    }

    public ViewHelper setOnClickListener(int id, View.OnClickListener l) {
        View view = findView(id);
        view.setOnClickListener(l);
        return this;
    }

    public ViewHelper setOnLongClickListener(int id, View.OnLongClickListener l) {
        View view = findView(id);
        view.setOnLongClickListener(l);
        return this;
    }

    public ViewHelper setOnCheckedChangeListener(int id, CompoundButton.OnCheckedChangeListener l) {
        CompoundButton compoundButton = findView(id);
        compoundButton.setOnCheckedChangeListener(l);
        return this;
    }

    public ViewHelper setChecked(int id, boolean checked) {
        // Checkable is an interface, so any view implementing it works, not only CompoundButton.
        Checkable view = findView(id);
        view.setChecked(checked);
        return this;
    }

    public ViewHelper setVisibility(int id, int visibility) {
        View view = findView(id);
        view.setVisibility(visibility);
        return this;
    }

    public ViewHelper hide(int id) {
        return setVisibility(id, View.GONE);
    }

    public ViewHelper show(int id) {
        return setVisibility(id, View.VISIBLE);
    }

    public ViewHelper setVisible(int id, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the row collapses around the view.
        return setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ViewHelper setTag(int id, int key, Object tag) {
        View view = findView(id);
        // key must be a resource id, or View.setTag throws IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }

    public ViewHelper setBackgroundRes(int id, int resId) {
        View view = findView(id);
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHelper setBackgroundColor(int id, int color) {
        View view = findView(id);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHelper setEnabled(int id, boolean enabled) {
        View view = findView(id);
        view.setEnabled(enabled);
        return this;
    }

    public ViewHelper setSelected(int id, boolean selected) {
        View view = findView(id);
        view.setSelected(selected);
        return this;
    }

}
