/*
 * Feeds a member's tags to a TagFlowLayout and keeps a null entry as a placeholder, drawn as a
 * greyed "set tags" chip. The list is the same one handed to the TagAdapter superclass, so setTags
 * changes it in place and then calls notifyDataChanged to redraw. isPlaceholder lets the click
 * handler recognise the placeholder position.
 */
package cn.jalvotia.app.hbmuying.member.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberTagAdapter extends TagAdapter<String> {

    private static final int ITEM_LAYOUT = R.layout.member_tag_item;
    /**
     * This is the same object as the superclass's data list, so the in-place edits here are what
     * the layout displays.
     */
    private final List<String> tags;

    public MemberTagAdapter(@NonNull ArrayList<String> datas) {
        super(datas);
        this.tags = datas;
        // A null entry is the trailing "set tags" placeholder
        this.tags.add(null);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        final Context context = parent.getContext();
        TextView view = (TextView) LayoutInflater.from(context).inflate(ITEM_LAYOUT, parent, false);
        if (s == null) {
            // The placeholder chip takes the unchecked tag colour for both its tint and its text.
            view.setBackgroundTintList(ColorStateList.valueOf(parent.getContext().getColor(R.color.tag_unchecked)));
            view.setTextColor(context.getColor(R.color.tag_unchecked));
            view.setText(R.string.set_tags);
        } else {
            view.setText(s);
        }
        return view;
    }

    public void setTags(@Nullable List<String> newTags) {
        // The list is cleared and refilled. For example, ["A","B"] becomes ["A","B",null], and a
        // null or empty input leaves [null]. If newTags already contains a null, no further
        // placeholder is added, and the placeholder stays where that null was.
        tags.clear();
        if (!StringUtils.isEmpty(newTags)) {
            tags.addAll(newTags);
        }
        if (!tags.contains(null)) {
            tags.add(null);
        }
        notifyDataChanged();
    }

    public boolean isPlaceholder(int position) {
        // The position must be inside the list, including the placeholder; otherwise get throws
        // IndexOutOfBoundsException.
        return tags.get(position) == null;
    }
}
