// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions of the RxPermissions library (not served), with only the
// members that SplashViewModel (requestEach) and ContactsViewModel (request) call. A permission already granted
// (ContextCompat.checkSelfPermission; under Robolectric, what ShadowApplication granted) is answered at once; below
// API 23 the install-time answer is final; on API 23+ the others are asked for through the activity by a headless
// fragment, whose onRequestPermissionsResult gives the answers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    /** The activity must be a FragmentActivity (the app's activities are AppCompatActivity). */
    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every one of the permissions is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /** Emits one Permission per asked permission, in the order asked, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> results = new ArrayList<>();
                List<String> toAsk = new ArrayList<>();
                PermissionsFragment fragment = null;
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                        results.add(Observable.just(new Permission(name, true)));
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        results.add(Observable.just(new Permission(name, false)));
                    } else {
                        if (fragment == null) {
                            fragment = findOrAddFragment();
                        }
                        results.add(fragment.resultOf(name));
                        toAsk.add(name);
                    }
                }
                if (!toAsk.isEmpty()) {
                    fragment.requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
                }
                return Observable.concat(results);
            }
        });
    }

    private PermissionsFragment findOrAddFragment() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that receives the answers of the system's permission request. */
    public static class PermissionsFragment extends Fragment {

        private final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        PublishSubject<Permission> resultOf(String name) {
            PublishSubject<Permission> subject = pending.get(name);
            if (subject == null) {
                subject = PublishSubject.create();
                pending.put(name, subject);
            }
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = pending.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                    subject.onComplete();
                }
            }
        }
    }
}
