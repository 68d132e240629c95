/*
 * Combines a local database source and a network call into one LiveData of Resource states. The
 * constructor publishes loading, observes the database once and asks shouldFetch. Without a fetch,
 * it keeps mirroring database changes as success. With a fetch, it shows database data as loading
 * until the call returns. A successful response is converted and saved on the serial executor,
 * then a fresh database load is observed and published as success. A failed response publishes an
 * error whenever the database source emits.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import cn.jalvotia.app.hbmuying.TaskExecutors;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.resource.Resource;

/**
 * 用于缓存
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class NetworkBoundResource<ResultType, RequestType> {

    //配置执行器
    private static final TaskExecutors appExecutors = new TaskExecutors();

    // The only LiveData handed out, through getResultLiveData; every state change goes through it.
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource() {
        result.setValue(Resource.loading(null)); //发送 正在加载状态

        //从数据库中加载数据
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType data) {
                // The source is removed first so this first emission only decides whether to
                // fetch. Both branches then add the same source back with a different observer.
                result.removeSource(dbSource);
                if (shouldFetch(data)) { //如果需要从网络加载数据
                    fetchFromNetwork(dbSource);
                } else {
                    //不从网络加载数据 后续如果数据库中的数据更改 则将数据对应更改
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(@Nullable ResultType newData) {
                            setResult(Resource.success(newData));
                        }
                    });
                }
            }
        });
    }

    @MainThread
    private void setResult(Resource<ResultType> newResource) {
        // This is a reference comparison. It skips only when the very same Resource object is
        // already the value, so a new but equal object is still set.
        if (result.getValue() != newResource) {
            result.setValue(newResource);
        }
    }


    /**
     * 从网络加载数据
     */
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ResponseBean<RequestType>> apiResponse = createCall();
        //仍然观察dbSource 此时真正含有数据库数据
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType currentData) {
                setResult(Resource.loading(currentData));
            }
        });

        //网络数据到达
        result.addSource(apiResponse, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onResponse(((ResponseBean<RequestType>) o));
            }

            public void onResponse(@Nullable final ResponseBean<RequestType> bean) {
                // Both sources are removed before the response is handled, so no later loading
                // state can overwrite the outcome.
                result.removeSource(apiResponse);
                result.removeSource(dbSource);

                //在 缓存任务 里保存成功 更新数据并分发
                appExecutors.getSerialExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        //如果 请求成功 保存返回数据
                        if (bean.isSuccessful()) {
                            // convertResponse returns null unless it is overridden, so by default
                            // saveCallResult receives null.
                            saveCallResult(convertResponse(bean));
                            appExecutors.getCallbackExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    //结束后从数据库中获取数据 并分发
                                    result.addSource(loadFromDb(), new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(@Nullable ResultType newData) {
                                            setResult(Resource.success(newData));
                                        }
                                    });
                                }
                            });
                        } else {
                            onFetchFailed();
                            appExecutors.getCallbackExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    result.addSource(dbSource, new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(@Nullable ResultType newData) {
                                            // The error is published again on each dbSource
                                            // emission, and the database data is not carried in
                                            // it.
                                            setResult(Resource.error(bean.getCode(), bean.getMessage()));
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    // Hook run on the serial executor's thread when the response is not successful. It does
    // nothing by default.
    protected void onFetchFailed() {
    }

    LiveData<Resource<ResultType>> getResultLiveData() {
        return result;
    }

    @WorkerThread
    protected RequestType convertResponse(ResponseBean<RequestType> item) {
        // Default returns null. Override it to turn the response bean into the value passed to
        // saveCallResult.
        return null;
    }

    @WorkerThread
    protected abstract void saveCallResult(@Nullable RequestType requestType);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType resultType);

    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @MainThread
    protected abstract LiveData<ResponseBean<RequestType>> createCall();

}
