/*
 * Holds an ordered list of index letters and a set of letter listeners for an index bar view. The
 * letters start from the app's indexLetters string array. They can be merged without duplicates,
 * appended as they are, or cleared. The listener store is created only when the first listener is
 * added. The constructor sets up letterPaint for centered, anti-aliased text in normalColor at
 * textSize.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuickIndexBar extends View {

    /**
     * Wrapper created on demand by getListenerInfo, so a bar with no listeners never allocates the
     * list.
     */
    static class ListenerInfo {
        protected List<LetterChangeListener> listeners;
    }

    private int selectedIndex = -1;
    private int touchedIndex;

    /* 字母显示 */
    private List<String> characters;
    private Paint letterPaint = new Paint();
    private Paint hintPaint = new Paint();

    private float textSize = 20.0f;
    private float cellSize = 20.0f;

    private int normalColor = Color.BLUE;
    private int highlightColor = Color.WHITE;
    private int selectedColor = Color.RED;


    private ListenerInfo listenerInfo;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        Resources resources = context.getResources();
        String[] letters = resources.getStringArray(R.array.indexLetters);
        // Copied into an ArrayList because Arrays.asList is fixed-size, so that the add, addAll
        // and clear calls below can change it.
        characters = new ArrayList<>(Arrays.asList(letters));

        letterPaint.setAntiAlias(true);
        letterPaint.setTextSize(textSize);
        letterPaint.setColor(normalColor);
        letterPaint.setStyle(Paint.Style.FILL);
        letterPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        int position = this.selectedIndex;
        int tmpPosition = this.touchedIndex;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Every action falls through to View's default dispatch, whose result is returned
        // unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        getMeasuredWidth();
    }

    /**
     * Merges by equals and skips strings already present, including ones added earlier in the same
     * call: existing [A, B] plus [B, C, C] gives [A, B, C]. A null argument is ignored.
     */
    public void addCharacters(List<String> characters) {

        if (characters == null) return;

        if (this.characters == null) {
            this.characters = new ArrayList<>();
        }

        for (String s : characters) {
            if (!this.characters.contains(s)) {
                this.characters.add(s);
            }
        }
    }

    /**
     * Adds every string in order without checking for duplicates, so [A, B] plus [B] gives [A, B,
     * B].
     */
    public void appendCharacters(List<String> characters) {

        if (characters == null) return;

        if (this.characters == null) {
            this.characters = new ArrayList<>(characters);
        } else {
            this.characters.addAll(characters);
        }
    }

    public void clearCharacters() {
        // Empties the same list object instead of replacing it, so a list returned earlier by
        // getCharacters is emptied too.
        if (this.characters == null) return;

        this.characters.clear();
    }

    public List<String> getCharacters() {

        // Returns the internal list itself, not a copy, so changes a caller makes alter the bar's
        // letters.
        return this.characters;
    }


    public interface LetterChangeListener {
        void onLetterSelected(String selected);
    }


    /**
     * 向View添加 LetterChangeListener
     */
    public void addLetterChangeListener(LetterChangeListener l) {
        ListenerInfo li = getListenerInfo();
        if (li.listeners == null) {
            li.listeners = new ArrayList<>();
        }

        // Uses equals to skip a listener that is already registered, so adding it twice stores it
        // once.
        if (!li.listeners.contains(l)) {
            li.listeners.add(l);
        }
    }

    /**
     * 从View移除 LetterChangeListener
     */
    public void removeLetterChangeListener(LetterChangeListener l) {
        // Reads the field directly rather than through getListenerInfo, so removing from a bar
        // with no listeners allocates nothing.
        ListenerInfo li = this.listenerInfo;
        if (li != null && li.listeners != null) {
            li.listeners.remove(l);
        }
    }


    private ListenerInfo getListenerInfo() {

        if (listenerInfo == null) {
            listenerInfo = new ListenerInfo();
        }

        return listenerInfo;
    }

}
