/*
 * Backs a form for adding a member: bindable fields hold the inputs, submit validates them,
 * optionally compresses and encodes the chosen avatar and exchanges it through the repository for
 * a picture string, then sends the member and empties the form. Load results, submit results,
 * image failures and validation codes reach the view through separate LiveData. The avatar is set
 * in two steps: takePhoto or an activity result with request code 0 or 1 fills avatarUri, and
 * submit reads it. Loading and submitting share one set of disposables, and each clears it first,
 * so starting one cancels whichever is still running.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.DateUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.misc.Base64Utils;

import com.orhanobut.logger.Logger;

import java.io.File;

public class AddMemberViewModel extends BaseViewModel {

    /**
     * Codes posted through validationError by submit, one per failed check; the first empty field
     * in the order name, phone, birthday decides which one is posted.
     */
    public static final int ERROR_EMPTY_NAME = 0;
    public static final int ERROR_EMPTY_PHONE = 1;
    public static final int ERROR_EMPTY_BIRTHDAY = 2;

    private static final String TAG = "AddMemberViewModel";

    public final ObservableField<Uri> avatarUri = new ObservableField<>();
    /**
     * Same ObservableField instance as avatarUri, so setting either one changes both.
     */
    public final ObservableField<Uri> avatar = avatarUri;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> height = new ObservableField<>();
    public final ObservableField<String> weight = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableField<String> relation = new ObservableField<>();
    public final ObservableField<String> school = new ObservableField<>();

    /**
     * loadState tracks fetchStatus loads, uploadState receives only image compression or encoding
     * failures, and submitResult carries the addMember outcome.
     */
    private final StateLiveData loadState = new StateLiveData();
    private final ResourceController<String> submitResult = new ResourceController<>();
    private final StateLiveData uploadState = new StateLiveData();
    /**
     * Both events are set with setValue, so submit and takePhoto must run on the main thread.
     */
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();
    private final SingleLiveEvent<Uri> pickedImage = new SingleLiveEvent<>();

    private final MemberRepositoryProxy memberRepository;

    /**
     * Kept between takePhoto and onActivityResult, which copies it into avatarUri for request code
     * 1.
     */
    private Uri cameraImageUri;

    public AddMemberViewModel(@NonNull Application application, MemberRepositoryProxy memberRepository) {
        super(application);
        this.memberRepository = memberRepository;
        // The first status fetch starts as soon as the view model is built, before any observer is
        // attached; LiveData hands the latest state to observers when they attach.
        loadData();
    }

    public void loadData() {
        // Clearing first drops any running load or submit, so only the newest chain can report
        // state.
        clearDisposables();
        addDisposable(createLoadChain().subscribe());
    }

    /**
     * Posts loading on subscribe. On success it writes the fetched string into name and posts
     * success; on failure it posts the error code and message. The chain is returned unsubscribed
     * so submit can run it again after its own work.
     */
    private Single<String> createLoadChain() {
        return memberRepository.fetchStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadState.postLoading();
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        name.set(s);
                        loadState.postSuccess();
                    }
                })
                .doOnError(new ErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        loadState.postError(code, msg);
                    }
                });
    }

    /**
     * Name, phone and birthday are read once here, and these copies are what is sent, so edits to
     * them while the request runs are ignored.
     */
    public void submit() {
        final String phoneValue = phone.get();
        final String birthdayValue = birthday.get();
        final String nameValue = name.get();

        if (StringUtils.isEmpty(nameValue)) {
            validationError.setValue(ERROR_EMPTY_NAME);
            return;
        }

        if (StringUtils.isEmpty(phoneValue)) {
            validationError.setValue(ERROR_EMPTY_PHONE);
            return;
        }

        if (StringUtils.isEmpty(birthdayValue)) {
            validationError.setValue(ERROR_EMPTY_BIRTHDAY);
            return;
        }

        // Cancels a pending load so it cannot report after the submit has started.
        clearDisposables();
        addDisposable(
                uploadImage(avatarUri.get())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<String, org.reactivestreams.Publisher<String>>() {
                            @Override
                            public org.reactivestreams.Publisher<String> apply(String s) throws Exception {
                                // An empty upload result, which is what uploadImage emits when no
                                // avatar is set, becomes a null picture.
                                String picture = StringUtils.isEmpty(s) ? null : s;
                                Logger.d((Object) ("upload image success:\\n" + picture));

                                // Name, phone and birthday are trimmed. Gender and relation pass
                                // through CommonUtils.isValidGender. Height, weight, remark and
                                // school are read at this moment and sent unchanged.
                                return memberRepository.addMember(
                                        picture,
                                        nameValue.trim(),
                                        phoneValue.trim(),
                                        birthdayValue.trim(),
                                        CommonUtils.isValidGender(gender.get()),
                                        height.get(),
                                        weight.get(),
                                        remark.get(),
                                        CommonUtils.isValidGender(relation.get()),
                                        AddMemberViewModel.this.school.get())
                                        .toFlowable();
                            }
                        })
                        .doOnSubscribe(new Consumer<org.reactivestreams.Subscription>() {
                            @Override
                            public void accept(org.reactivestreams.Subscription subscription) throws Exception {
                                submitResult.showLoading();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Runs only after addMember has emitted a result, and the form is
                                // emptied after this call.
                                submitResult.postFailureNull();

                                // reset views
                                avatarUri.set(null);
                                AddMemberViewModel.this.name.set("");
                                AddMemberViewModel.this.phone.set("");
                                birthday.set("");
                                gender.set("");
                                height.set("");
                                weight.set("");
                                remark.set("");
                                relation.set("");
                                AddMemberViewModel.this.school.set("");
                            }
                        })
                        .doOnError(new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                submitResult.postErrorResponse(code, msg);
                            }
                        })
                        .onErrorReturnItem("")
                        .flatMap(new Function<String, org.reactivestreams.Publisher<String>>() {
                            @Override
                            public org.reactivestreams.Publisher<String> apply(String s) throws Exception {
                                // refresh load
                                return createLoadChain().toFlowable();
                            }
                        })
                        .subscribe()
        );
    }

    /**
     * Emits one empty string when no avatar is set, so submit still goes on. Otherwise the file
     * behind the uri is compressed to at most 640 by 640 pixels as JPEG at quality 80. The bitmap
     * is then Base64 encoded on the computation scheduler and sent to fetchString, whose result
     * becomes the picture value.
     */
    private Flowable<String> uploadImage(Uri avatarUri) {
        if (avatarUri == null) {
            Logger.d("do not upload image ...");
            return Flowable.just("");
        }
        Logger.d("uploading image ...");
        return new id.zelory.compressor.Compressor(getApplication())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setQuality(80)
                .compressToBitmapAsFlowable(new File(SystemUtils.getFilePathByUri(getApplication(), avatarUri)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) throws Exception {
                        Logger.d("image encode successfully");
                        return Base64Utils.bitmapToBase64(bitmap);
                    }
                })
                .doOnError(new ErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        uploadState.postError(code, getApplication().getString(R.string.error_msg_upload_image));
                    }
                })
                .flatMap(new Function<String, org.reactivestreams.Publisher<String>>() {
                    @Override
                    public org.reactivestreams.Publisher<String> apply(String s) throws Exception {
                        // An empty encoding yields an empty Flowable, which ends the submit chain
                        // without calling addMember and without reloading.
                        return StringUtils.isEmpty(s) ? Flowable.empty() : memberRepository.fetchString(s).toFlowable();
                    }
                });
    }

    public SingleLiveEvent<Uri> getPickedImage() {
        return pickedImage;
    }

    public void clearPickedImage() {
        pickedImage.clear();
    }

    /**
     * The avatar button: picks the portrait from the album, as clearPickedImage does.
     */
    public void scan() {
        // Only clears the pending picked-image event; no other state changes.
        clearPickedImage();
    }

    /**
     * The uri names a new file in the app's external pictures directory. It is published through
     * pickedImage, and a later result with request code 1 copies it into avatarUri.
     */
    public void takePhoto() {
        cameraImageUri = createImageUri();
        pickedImage.setValue(cameraImageUri);
    }

    /**
     * For request code 0 the uri comes from the result intent, which must then be non-null.
     * Request code 1 uses the uri made by takePhoto. Cancelled results and other codes leave
     * avatarUri unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0
                && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            avatarUri.set(uri);
        } else if (1 == requestCode
                && resultCode == Activity.RESULT_OK) {
            avatarUri.set(cameraImageUri);
        }
    }

    public LiveData<NetworkState> getUploadState() {
        return uploadState;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<NetworkState> getSubmitState() {
        return submitResult.getState();
    }

    public LiveData<String> getSubmitResult() {
        return submitResult.getData();
    }

    public LiveData<Integer> getValidationError() {
        return validationError;
    }

    private Uri createImageUri() {
        File dir = getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Names follow the pattern IMG_yyyyMMdd_HHmmss.jpg with the digits filled in, so two
        // photos taken in the same second get the same name.
        String name = String.format("IMG_%s.jpg", DateUtils.formatNow("yyyyMMdd_HHmmss"));
        File imageFile = new File(dir, name);
        return SystemUtils.getUriForFile(getApplication(), imageFile);
    }
}
