/*
 * Asks for the contacts-read permission, reads the device contacts on an IO thread as a map from a
 * leading character to contacts, and exposes that map in forms a sectioned list with an index bar
 * can use. requestContacts posts the permission outcome, and the screen then calls
 * loadContactsIfPermitted, which loads only when the last outcome was true. The loaded map lives
 * in contactsMap, and two derived LiveData turn it into a flat list of headers and contacts and
 * into the list of header keys. scrollToItem finds a header in the flat list and publishes its
 * index through scrollPosition.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.ContactUtils;
import cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscription;

public class ContactsViewModel extends BaseViewModel {

    /**
     * Holds the latest permission outcome; a denial and a request error both arrive here as false.
     */
    private final SingleLiveEvent<Boolean> permissionResult = new SingleLiveEvent<>();
    private final ResourceController<Map<Character, List<ContactInfo>>> contactsMap = new ResourceController<>();
    private final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    /**
     * Flattens the map into one list where each key, as a one-character String, is followed by its
     * contacts, in the map's iteration order. For example {A=[a1, a2], B=[b1]} gives ["A", a1, a2,
     * "B", b1]. It is recomputed each time contactsMap's data LiveData delivers a new map.
     */
    private final LiveData<List<Object>> indexedItems = Transformations.map(
            contactsMap.getData(),
            new android.arch.core.util.Function<Map<Character, List<ContactInfo>>, List<Object>>() {
                @Override
                public List<Object> apply(Map<Character, List<ContactInfo>> input) {
                    List<Object> objects = new ArrayList<>();

                    // A null map yields an empty list rather than null.
                    if (input != null) {
                        for (Map.Entry<Character, List<ContactInfo>> entry : input.entrySet()) {
                            objects.add(String.valueOf(entry.getKey()));
                            objects.addAll(entry.getValue());
                        }
                    }

                    return objects;
                }
            }
    );

    /**
     * Gives only the keys, in the same order as the headers in indexedItems, so an index-bar entry
     * equals the String header that scrollToItem searches for.
     */
    private final LiveData<List<String>> sectionKeys = Transformations.map(
            contactsMap.getData(),
            new android.arch.core.util.Function<Map<Character, List<ContactInfo>>, List<String>>() {
                @Override
                public List<String> apply(Map<Character, List<ContactInfo>> input) {
                    List<String> keys = new ArrayList<>();
                    if (input != null) {
                        for (Map.Entry<Character, List<ContactInfo>> entry : input.entrySet()) {
                            keys.add(String.valueOf(entry.getKey()));
                        }
                    }
                    return keys;
                }
            }
    );


    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears earlier subscriptions, including a running contacts load, before asking for
     * READ_CONTACTS. The outcome is posted, so it reaches observers later on the main thread
     * rather than before this method returns.
     */
    public void requestContacts(Activity activity) {
        clearDisposables();
        RxPermissions rxPermissions = new RxPermissions(activity);
        addDisposable(rxPermissions
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        permissionResult.postValue(granted);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        permissionResult.postValue(false);
                    }
                })
        );
    }

    /**
     * Maps a single placeholder item so that ContactUtils.getContactsGroupedByLetter runs on an IO
     * thread instead of the caller's thread. Because doOnSubscribe sits below subscribeOn,
     * showLoading runs on the thread that calls this method, before the read starts. Earlier
     * subscriptions, such as a pending permission request, are cleared first.
     */
    private void loadContacts() {
        clearDisposables();
        addDisposable(
                Flowable.just(new Object())
                        .map(new Function<Object, Map<Character, List<ContactInfo>>>() {
                            @Override
                            public Map<Character, List<ContactInfo>> apply(Object o) throws Exception {
                                return getContacts(o);
                            }

                            public Map<Character, List<ContactInfo>> getContacts(Object o) throws Exception {
                                return ContactUtils.getContactsGroupedByLetter();
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                contactsMap.showLoading();
                            }
                        })
                        .subscribe(new Consumer<Map<Character, List<ContactInfo>>>() {
                            @Override
                            public void accept(Map<Character, List<ContactInfo>> map) throws Exception {
                                // postFailure is the ResourceController call that posts the data with a
                                // success state; postSuccess posts it with a running state.
                                contactsMap.postFailure(map);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                contactsMap.postErrorResponse(code, msg);
                            }
                        })
        );
    }

    /**
     * Reads the last permission outcome held by the event. Null, when no request has finished yet,
     * and false both load nothing, so call this after getPermissionResult has delivered true.
     */
    public void loadContactsIfPermitted() {
        Boolean granted = permissionResult.getValue();
        if (granted != null && granted) {
            loadContacts();
        }
    }

    public LiveData<Boolean> getPermissionResult() {
        return permissionResult;
    }

    public LiveData<NetworkState> getContactsState() {
        return contactsMap.getState();
    }

    public LiveData<List<Object>> getIndexedItems() {
        return indexedItems;
    }

    public LiveData<List<String>> getSectionKeys() {
        return sectionKeys;
    }

    public MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    /**
     * Matches item by equals against the flat list, so only header Strings can be found; with the
     * example above, "B" gives position 3. Nothing is set if no flat list has been computed yet or
     * the key is absent. setValue means this must run on the main thread.
     */
    public void scrollToItem(String item) {
        List<Object> items = indexedItems.getValue();
        if (items == null) {
            return;
        }
        int position = items.indexOf(item);
        if (position != -1) {
            scrollPosition.setValue(position);
        }
    }
}
