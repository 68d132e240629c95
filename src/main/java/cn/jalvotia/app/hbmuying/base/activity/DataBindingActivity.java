/*
 * Base activity that sets its content through data binding in onCreate and keeps the returned
 * binding, typed by the subclass, for later reads through getBinding.
 */
package cn.jalvotia.app.hbmuying.base.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * dataBinding相关的基类
 */

public abstract class DataBindingActivity<T extends ViewDataBinding> extends XActivity {

    private T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding returns null until this line has run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract int getLayoutId();

    public T getBinding(){
        return binding;
    }

}
