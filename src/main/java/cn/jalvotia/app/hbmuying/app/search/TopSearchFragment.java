/*
 * Fragment for the top-searches screen: it inflates fragment_top_search and holds the
 * TagFlowLayout container that TopSearchFragment_ViewBinding assigns.
 */
package cn.jalvotia.app.hbmuying.app.search;

import android.os.Bundle;
import android.view.LayoutInflater;

import butterknife.BindView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.BaseFragment;

import com.zhy.view.flowlayout.TagFlowLayout;

public class TopSearchFragment extends BaseFragment {

    @BindView(R.id.topSearch_container)
    TagFlowLayout mContainerLayout;

    /**
     * Created from the fragment's context in onCreate, before any view is built.
     */
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_search;
    }
}
