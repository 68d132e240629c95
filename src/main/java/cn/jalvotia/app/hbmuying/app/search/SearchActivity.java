/*
 * Base search screen: a toolbar and a data-bound search field whose editor action calls
 * SearchViewModel.submit. The activity observes the submitted keyword. For each non-empty value it
 * places a content fragment in R.id.contentFrame, passes the keyword to the onSearchSubmitted hook
 * and hides the soft keyboard. Subclasses choose the default content through
 * createDefaultFragment.
 */
package cn.jalvotia.app.hbmuying.app.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SearchActBinding;
import cn.jalvotia.app.hbmuying.utils.DialogFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 搜索页面基础类<br/>
 * 包含搜索输入框，发起搜索
 */
public abstract class SearchActivity extends DataBindingActivity<SearchActBinding> {

    private SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);

        // 实例化
        viewModel = AppViewModelProviders.getSearchViewModel(this);

        // binding
        getBinding().setViewModel(viewModel);

        // 添加搜索提交事件
        getBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH comes from the soft keyboard's search key, and IME_NULL comes
                // from a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // A keyboard action passes a null event, while Enter is reported once for key
                    // down and again for key up, so submitting only on null or ACTION_DOWN gives
                    // one submit per press.
                    if (null == event || event.getAction() == KeyEvent.ACTION_DOWN) {
                        viewModel.submit();
                    }
                    // Returning true marks the action handled, including the key-up event that did
                    // not submit.
                    return true;
                }
                return false;
            }
        });

        // 观察搜索关键词变化
        observeSearchQuery();

    }

    /**
     * 开始观察搜索关键词变化
     */
    private void observeSearchQuery() {
        // The observer is bound to this activity's lifecycle, so keywords are delivered only while
        // it is started, and the observer is removed on destroy.
        viewModel.getSubmittedKeyword().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String keyword) {
                onQueryChanged(keyword);
            }

            void onQueryChanged(@Nullable String keyword) {

                // A keyword that StringUtils.isEmpty rejects stops here, so no fragment is added
                // and the hook is not called.
                if (StringUtils.isEmpty(keyword)) {
                    return;
                }

                // 输入有效
                Fragment f = findContentFragment();
                // The content fragment is placed before the hook runs, so a subclass can already
                // reach it from onSearchSubmitted.
                DialogFragmentUtils.addFragmentIfNotAdded(getSupportFragmentManager(), f, R.id.contentFrame);
                onSearchSubmitted(keyword);

                // hide keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding the keyboard is skipped when no InputMethodManager is returned or it is
                // not active.
                if (null != imm && imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        });
    }

    /**
     * 设置输入框提示
     *
     * @param hintRes 字符串资源id
     */
    public void setSearchHint(int hintRes) {
        getBinding().searchInput.setHint(hintRes);
    }

    /**
     * 查找显示内容的{@link Fragment}，首先尝试根据id "R.id.contentFrame"找，如果未找到，则尝试创建默认的
     *
     * @return {@link Fragment}，null 表示啥都没有
     */
    private Fragment findContentFragment() {
        // A fragment already in the container is reused, for example after recreation, so the
        // default one is built only when the frame is empty.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return null == f ? createDefaultFragment() : f;
    }

    /**
     * 当搜索关键词提交后回调此方法<br/>
     * 子类中可重写此方法
     *
     * @param keyword 关键词，该参数不会为空
     */
    protected void onSearchSubmitted(@NonNull String keyword) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_act;
    }

    /**
     * 创建一个默认的内容{@link Fragment}，当不包含内容{@link Fragment}时，此时此方法会被调用<br/>
     * 子类中可重写此方法完成默认内容{@link Fragment}的创建<br/>
     * 默认直接返回null
     *
     * @return {@link Fragment}
     */
    protected Fragment createDefaultFragment() {
        return null;
    }
}
