/*
 * Collects member ids and chosen tags, then saves them through the tag repository, reporting state
 * and result through one ResourceController. setMemberTags fills both collections; save checks
 * that both are non-empty before calling the repository on the io scheduler. An empty tag map
 * instead fires noTagsEvent and saves nothing.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.ObservableMap;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.repository.membertag.CachedMemberTagSource;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.reactivestreams.Subscription;

/**
 * 设置会员标签视图模型
 */

public class SetMemberTagsViewModel extends BaseViewModel {
    /**
     * Holds both the network state and the repository's result object for the save. getSaveState
     * and getSaveResult expose them.
     */
    private final ResourceController<Object> saveState = new ResourceController<>();

    /**
     * Filled by setMemberTags with addAll and never cleared here, so ids from earlier calls stay
     * part of later saves.
     */
    private final Set<String> memberIds = new HashSet<>();

    /**
     * Tags are the keys of this map, each stored with EMPTY_VALUE. The layout can observe the map
     * through getTags.
     */
    private final ObservableMap<String, String> tags = new ObservableMap<>();
    private final SingleLiveEvent<Void> noTagsEvent = new SingleLiveEvent<>();

    private final CachedMemberTagSource tagRepository;

    public SetMemberTagsViewModel(@NonNull Application application, CachedMemberTagSource tagRepository) {
        super(application);
        this.tagRepository = tagRepository;
    }

    /**
     * 设置会员标签值
     *
     * @param memberIds 会员IDs
     * @param tags      所有选择的标签
     */
    public void setMemberTags(@NonNull final List<String> memberIds, @Nullable final List<String> tags) {
        // Ids are added even when tags is null, so a null tag list still records the members.
        this.memberIds.addAll(memberIds);
        if (tags == null)
            return;

        // The function passed to transform creates a LinkedHashMap when the current map is null
        // and adds each chosen tag as a key. Existing keys stay in place, and repeated tags
        // collapse into one entry.
        this.tags.transform(new Function<Map<String, String>, Map<String, String>>() {
            @Override
            public Map<String, String> apply(Map<String, String> tagMaps) {
                if (tagMaps == null) {
                    tagMaps = new LinkedHashMap<>();
                }
                //添加选择的标签列表
                for (String tag : tags) {
                    tagMaps.put(tag, EMPTY_VALUE);
                }
                return tagMaps;
            }
        });
    }

    /**
     * 保存修改的tag
     */
    public void save() {
        // With no members there is nothing to save, so this returns without posting any state or
        // event.
        if (memberIds.isEmpty()) {
            return;
        }
        if (tags.isEmpty()) {
            // Triggers the no-tags notice rather than sending an empty tag set.
            noTagsEvent.clear();
            return;
        }
        this.saveMemberTags(memberIds, tags.values());
    }

    private static final String EMPTY_VALUE = "";

    private void saveMemberTags(final Set<String> memberIds, final Collection<String> tags) {
        clearDisposables();
        // The tag collection is copied into a new HashSet for the request; the repository call
        // used is searchMemberTags.
        addDisposable(tagRepository.searchMemberTags(memberIds, new HashSet<String>(tags))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Moves the controller to loading at subscription, before any success or
                        // error.
                        saveState.showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object success) throws Exception {
                        saveState.postSuccess(success);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        saveState.postErrorResponse(errorCode, message);
                    }
                }));
    }

    /**
     * Shares its state with getSaveResult, since both read the same ResourceController.
     */
    public LiveData<NetworkState> getSaveState() {
        return saveState.getState();
    }

    public LiveData<Object> getSaveResult() {
        return saveState.getData();
    }

    public ObservableMap<String, String> getTags() {
        return tags;
    }

    public LiveData<Void> getNoTagsEvent() {
        return noTagsEvent;
    }
}
