/*
 * Keeps the typed search keyword and emits it once, trimmed, each time submit is called with a
 * non-empty value.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class SearchViewModel extends AndroidViewModel {

    public final ObservableField<String> keyword = new ObservableField<>();

    private final SingleLiveEvent<String> submittedKeyword = new SingleLiveEvent<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void submit() {
        String keyword = this.keyword.get();
        // An empty keyword emits nothing, so observers see only submissions that had text.
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        submittedKeyword.setValue(keyword.trim());
    }

    public LiveData<String> getSubmittedKeyword() {
        return submittedKeyword;
    }
}
