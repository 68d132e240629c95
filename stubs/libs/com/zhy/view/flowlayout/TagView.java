// Stand-in for com.zhy.view.flowlayout.TagView of hongyangAndroid's FlowLayout (not served): the frame that
// TagFlowLayout puts around each view its adapter makes; it is the view reported to OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }

    /** The adapter's view inside this frame. */
    public View getTagView() {
        return getChildAt(0);
    }
}
