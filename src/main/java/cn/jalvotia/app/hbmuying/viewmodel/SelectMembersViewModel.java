/*
 * Tracks a map of selected members, seeds it from an optional initial map, and hands that map to
 * observers once on submit.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.base.ObservableMap;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.orhanobut.logger.Logger;

import java.util.Map;

public class SelectMembersViewModel extends AndroidViewModel {

    /**
     * The map is stored exactly as given; the working selection lives in selectedMembers.
     */
    @Nullable
    private Map<String, String> initialMembers;

    private final ObservableMap<String, String> selectedMembers = new ObservableMap<>();

    private final SingleLiveEvent<Map<String, String>> submitResult = new SingleLiveEvent<>();

    public SelectMembersViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty map adds nothing. A non-empty one is merged into the current selection,
     * which is not cleared first.
     */
    public void setInitialMembers(@Nullable Map<String, String> initialMembers) {
        this.initialMembers = initialMembers;
        if (!StringUtils.isEmpty(initialMembers)) {
            selectedMembers.putAll(initialMembers);
        }
    }

    public void submit() {
        Logger.d("submitToLocal checked members...");
        // The live selection map itself is emitted, so later edits to it show through the value
        // that observers received.
        submitResult.setValue(selectedMembers);
    }

    public LiveData<Map<String, String>> getSubmitResult() {
        return submitResult;
    }

    public ObservableMap<String, String> getSelectedMembers() {
        return selectedMembers;
    }
}
