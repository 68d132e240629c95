/*
 * Builds a RelativeLayout around a new EditText that fills it. Each constructor calls setupViews
 * once after super, so the EditText is created in code and becomes the layout's first child.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EditTextWithCounter extends RelativeLayout {

    private EditText editText;
    private TextView counterView;

    public EditTextWithCounter(Context context) {
        super(context);

        setupViews(context);
    }

    public EditTextWithCounter(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews(context);
    }

    public EditTextWithCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupViews(context);
    }

    /**
     * Creates the child views from the context alone instead of inflating a layout, so no XML
     * attributes reach the EditText.
     */
    private void setupViews(Context context) {
        editText = new EditText(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(editText, lp);

        counterView = new TextView(context);


        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

}
