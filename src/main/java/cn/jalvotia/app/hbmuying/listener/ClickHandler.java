/*
 * Forwards a view click to a callback together with the item position given at construction,
 * letting one callback tell rows apart.
 */
package cn.jalvotia.app.hbmuying.listener;

import android.view.View;

/**
 * 点击事件处理器
 */

public final class ClickHandler implements View.OnClickListener {


    /**
     * 回调
     */
    final ClickCallback listener;
    /**
     * Captured once, so a handler left on a moved or reused row reports its old position.
     */
    final int position;

    public ClickHandler(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        listener.onItemClick(position, v);

    }


    /**
     * Listens for clicks.
     */
    public interface ClickCallback {


        void onItemClick(int position, View view);
    }

}
