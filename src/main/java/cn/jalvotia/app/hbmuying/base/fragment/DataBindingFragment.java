/*
 * Fragment base that inflates the subclass layout through data binding in onCreateView and returns
 * the binding root as the fragment's view. It keeps the binding for getBinding, which returns null
 * before that.
 */
package cn.jalvotia.app.hbmuying.base.fragment;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DataBinding的Fragment
 */

public abstract class DataBindingFragment<T extends ViewDataBinding> extends BaseFragment {

    private T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public T getBinding() {
        return binding;
    }

}
