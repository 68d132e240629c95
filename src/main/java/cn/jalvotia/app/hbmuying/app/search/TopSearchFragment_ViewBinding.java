/*
 * Butter Knife style binder: its constructor finds the TagFlowLayout in the fragment's view and
 * stores it in mContainerLayout. unbind clears that field and the held fragment reference.
 */
package cn.jalvotia.app.hbmuying.app.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvotia.app.hbmuying.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 热门搜索的view binding
 *
 * @see Unbinder
 */
public class TopSearchFragment_ViewBinding implements Unbinder {
    private TopSearchFragment target;

    @UiThread
    public TopSearchFragment_ViewBinding(TopSearchFragment target, View source) {
        this.target = target;

        // This lookup throws if the view is missing or is not a TagFlowLayout, and the quoted
        // field name appears in that error.
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.topSearch_container, "field 'mContainerLayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopSearchFragment target = this.target;
        // A second unbind call throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerLayout = null;
    }
}
