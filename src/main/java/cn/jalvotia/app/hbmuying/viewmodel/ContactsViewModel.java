package cn.jalvotia.app.hbmuying.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.a.c.a_2;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.arch.lifecycle.v;
import android.support.annotation.NonNull;

import b.a.f.g;
import b.a.f.h;
import b.a.l_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.ContactUtils;
import cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.c.b.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.a.d_2;

/**
 * Asks for the contacts permission, loads the device contacts grouped by letter, and exposes them
 * as a flat list with section headers plus the list of section keys.
 */
public class ContactsViewModel extends BaseViewModel {

    private final SingleLiveEvent<Boolean> permissionResult = new SingleLiveEvent<>();
    private final ResourceController<Map<Character, List<ContactInfo>>> contactsMap = new ResourceController<>();
    private final o<Integer> scrollPosition = new o<>();
    /**
     * Flattens the grouped map into one list where each key becomes a String header followed by
     * its contacts, in the map's iteration order. For example, {'A': [a1, a2], 'B': [b1]} becomes
     * ["A", a1, a2, "B", b1]. A null map gives an empty list.
     */
    private final LiveData<List<Object>> indexedItems = v.a(
            contactsMap.getData(),
            new a_2<Map<Character, List<ContactInfo>>, List<Object>>() {
                @Override
                public List<Object> a(Map<Character, List<ContactInfo>> input) {
                    List<Object> objects = new ArrayList<>();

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
     * Uses the same iteration order as indexedItems, so each key here matches a header String in
     * that list.
     */
    private final LiveData<List<String>> sectionKeys = v.a(
            contactsMap.getData(),
            new a_2<Map<Character, List<ContactInfo>>, List<String>>() {
                @Override
                public List<String> a(Map<Character, List<ContactInfo>> input) {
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
     * The grant result is posted to permissionResult. An error posts false, so observers get an
     * answer either way.
     */
    public void requestContacts(Activity activity) {
        clearDisposables();
        b_2 rxPermissions = new b_2(activity);
        addDisposable(rxPermissions
                .d(Manifest.permission.READ_CONTACTS)
                .b(new g<Boolean>() {
                    @Override
                    public void a(Boolean granted) throws Exception {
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
     * Shares the disposable set with requestContacts. Each call clears whatever the other one
     * added.
     */
    private void loadContacts() {
        clearDisposables();
        addDisposable(
                l_2.b(new Object())
                        .u(new h<Object, Map<Character, List<ContactInfo>>>() {
                            @Override
                            public Map<Character, List<ContactInfo>> a(Object o) throws Exception {
                                return getContacts(o);
                            }

                            public Map<Character, List<ContactInfo>> getContacts(Object o) throws Exception {
                                return ContactUtils.getContactsGroupedByLetter();
                            }
                        })
                        .c(b.a.m.b_2.b())
                        .h(new g<d_2>() {
                            @Override
                            public void a(d_2 subscription) throws Exception {
                                contactsMap.showLoading();
                            }
                        })
                        .b(new g<Map<Character, List<ContactInfo>>>() {
                            @Override
                            public void a(Map<Character, List<ContactInfo>> map) throws Exception {
                                contactsMap.postSuccess(map);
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
     * Loads only after true has been posted. A null value (never asked) or false does nothing.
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

    public o<Integer> getScrollPosition() {
        return scrollPosition;
    }

    /**
     * Matches by equals() against the flattened list, so a section key String finds its header
     * entry. The call does nothing before data arrives or when the key is absent.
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
