/*
 * Drives the feedback form. It shows the store's customer service phone and QQ and keeps the
 * content, contact and phone inputs in two-way sync with the FeedbackViewModel. The submit button
 * is enabled only when StringUtils.isEmpty is false for all three. Setting a view model, or a
 * change in one of the four registered ObservableFields, sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then reads only what those bits require. Typing flows back through three
 * InverseBindingListeners, and the service rows and the submit button call the FeedbackViewModel
 * through onItemClick.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.app.feedback.FeedbackBindingAdapters;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.FeedbackViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

public class FeedbackFragBindingImpl extends FeedbackFragBinding implements ClickHandler.ClickCallback {

  /**
   * No includes and no id map: all nine views are reached through binding tags, which the
   * constructor clears after mapping.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.TableRow mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TableRow mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.support.design.widget.TextInputEditText mboundView5;
  @NonNull
  private final android.widget.EditText mboundView6;
  @NonNull
  private final android.support.design.widget.TextInputEditText mboundView7;
  @NonNull
  private final android.widget.Button mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public FeedbackFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FeedbackFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable field slots: 0 phone, 1 content, 2 contact and 3 the store
    // info field, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TableRow) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TableRow) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.support.design.widget.TextInputEditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.support.design.widget.TextInputEditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.Button) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 3);
    mCallback4 = new ClickHandler(this, 1);
    mCallback5 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit. The other stored bits are 0x1 phone, 0x2 content, 0x4
        // contact, 0x8 store info field, 0x10 storeInfo variable and 0x20 feedback variable. Bits
        // 0x80 to 0x400 are only set on the local copy inside executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 45 and 32 are the same ones the setters pass to notifyPropertyChanged; any other id is
      // rejected with false.
      if (45 == variableId) {
        setStoreInfo((StoreInfoViewModel) variable);
      }
      else if (32 == variableId) {
        setFeedback((FeedbackViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStoreInfo(@Nullable StoreInfoViewModel storeInfo) {
    this.mStoreInfo = storeInfo;
    synchronized(this) {
      // No registration happens here; the next executeBindings reads storeInfo.storeInfo again,
      // and updateRegistration points slot 3 at the new view model's field.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setFeedback(@Nullable FeedbackViewModel feedback) {
    this.mFeedback = feedback;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration; each handler turns a change
    // of that field into its own dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFeedbackContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeFeedbackContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStoreInfo((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreInfoBean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is what an ObservableField reports when its value is set; any other id is ignored
   * and returns false, so no rebind is requested.
   */
  private boolean onChangeFeedbackPhone(android.databinding.ObservableField<java.lang.String> feedbackPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackContent(android.databinding.ObservableField<java.lang.String> feedbackContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackContact(android.databinding.ObservableField<java.lang.String> feedbackContact, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoreInfo(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreInfoBean> storeInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view models are copied to locals once, so the whole pass works on one snapshot even if a
    // setter runs meanwhile.
    StoreInfoViewModel storeInfo = mStoreInfo;
    FeedbackViewModel feedback = mFeedback;
    String storeInfoCustomerServiceQQ = null;
    String storeInfoCustomerServicePhone = null;
    ObservableField<String> feedbackPhone = null;
    String feedbackPhoneValue = null;
    ObservableField<String> feedbackContent = null;
    String feedbackContentValue = null;
    ObservableField<String> feedbackContact = null;
    String feedbackContactValue = null;
    boolean contentIsEmpty = false;

    // 0x58 covers a full refresh, the storeInfo variable and its field. updateRegistration runs
    // even when the field is null, so slot 3 always follows the current view model.
    if ((dirtyFlags & 0x58L) != 0) {
      ObservableField<StoreInfoBean> storeInfoField = null;
      if (storeInfo != null) {
        // read storeInfo.storeInfo
        storeInfoField = storeInfo.storeInfo;
      }
      updateRegistration(3, storeInfoField);
      StoreInfoBean storeInfoBean = null;
      if (storeInfoField != null) {
        // read storeInfo.storeInfo.get()
        storeInfoBean = storeInfoField.get();
      }
      if (storeInfoBean != null) {
        storeInfoCustomerServiceQQ = storeInfoBean.getCustomerServiceQQ();
        storeInfoCustomerServicePhone = storeInfoBean.getCustomerServicePhone();
      }
    }
    // 0x67 is any input-related change: phone, content, contact, the feedback variable or a full
    // refresh. Content is always read in this block because it decides whether contact and phone
    // are checked at all.
    if ((dirtyFlags & 0x67L) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        if (feedback != null) {
          // read feedback.phone
          feedbackPhone = feedback.phone;
        }
        updateRegistration(0, feedbackPhone);
        if (feedbackPhone != null) {
          feedbackPhoneValue = feedbackPhone.get();
        }
      }
      if (feedback != null) {
        // read feedback.content
        feedbackContent = feedback.content;
      }
      updateRegistration(1, feedbackContent);
      if (feedbackContent != null) {
        feedbackContentValue = feedbackContent.get();
      }
      contentIsEmpty = StringUtils.isEmpty(feedbackContentValue);
      // Branch bits on the local copy: 0x200 when content is not empty, 0x400 when it is; only
      // 0x200 leads to the contact check below.
      if ((dirtyFlags & 0x67L) != 0) {
        if (contentIsEmpty) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (feedback != null) {
          // read feedback.contact
          feedbackContact = feedback.contact;
        }
        updateRegistration(2, feedbackContact);
        if (feedbackContact != null) {
          feedbackContactValue = feedbackContact.get();
        }
      }
    }
    // the contact is only checked when the content is not empty
    boolean contactIsEmpty = false;
    // Reached only when content is present. The contact is read and registered again here so it
    // can be tested even when only content or phone changed, a case where the 0x64 block above was
    // skipped.
    if ((dirtyFlags & 0x200L) != 0) {
      if (feedback != null) {
        feedbackContact = feedback.contact;
      }
      updateRegistration(2, feedbackContact);
      if (feedbackContact != null) {
        feedbackContactValue = feedbackContact.get();
      }
      contactIsEmpty = StringUtils.isEmpty(feedbackContactValue);
    }
    boolean contentOrContactIsEmpty = false;
    // 0x80 means content and contact are both non-empty; it is the only path on which the phone is
    // checked.
    if ((dirtyFlags & 0x67L) != 0) {
      contentOrContactIsEmpty = contentIsEmpty ? true : contactIsEmpty;
      if (contentOrContactIsEmpty) {
        dirtyFlags |= 0x100L;
      }
      else {
        dirtyFlags |= 0x80L;
      }
    }
    // the phone is only checked when content and contact are both filled in
    boolean phoneIsEmpty = false;
    if ((dirtyFlags & 0x80L) != 0) {
      if (feedback != null) {
        feedbackPhone = feedback.phone;
      }
      updateRegistration(0, feedbackPhone);
      if (feedbackPhone != null) {
        feedbackPhoneValue = feedbackPhone.get();
      }
      phoneIsEmpty = StringUtils.isEmpty(feedbackPhoneValue);
    }
    boolean submitEnabled = false;
    // Example: if isEmpty is false for content and contact but true for phone, bits 0x200 and 0x80
    // are set, phoneIsEmpty becomes true, and the button is disabled. When no 0x67 bit is dirty,
    // the value stays false but is never applied.
    if ((dirtyFlags & 0x67L) != 0 && !contentOrContactIsEmpty && !phoneIsEmpty) {
      submitEnabled = true;
    }
    // Listeners and watchers are attached only on a full refresh. They read mFeedback and
    // mStoreInfo when they fire, so they keep working after the view models are replaced.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView1.setOnClickListener(mCallback4);
      this.mboundView3.setOnClickListener(mCallback5);
      // Only the after-change slot gets a listener. Each edit is copied into the matching
      // ObservableField, which sets that field's dirty bit and causes the submit button to be
      // evaluated again.
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, extraWatcher);
      this.mboundView8.setOnClickListener(mCallback6);
    }
    // The service phone and QQ are passed as read, which is null when the view model, its field or
    // the bean is missing.
    if ((dirtyFlags & 0x58L) != 0) {
      FeedbackBindingAdapters.setServicePhone(this.mboundView2, storeInfoCustomerServicePhone);
      FeedbackBindingAdapters.setServiceQq(this.mboundView4, storeInfoCustomerServiceQQ);
    }
    // Each input is refreshed only when its own field, the feedback variable or a full refresh is
    // dirty: 0x62 for content, 0x64 for contact and 0x61 for phone.
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, feedbackContentValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, feedbackContactValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, feedbackPhoneValue);
    }
    if ((dirtyFlags & 0x67L) != 0) {
      this.mboundView8.setEnabled(submitEnabled);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // The service rows pass the current phone or QQ from the store info bean and do nothing if
    // either view model, the field or the bean is null. Source 3 submits only when a
    // FeedbackViewModel is set.
    switch (sourceId) {
      case 1: {
        StoreInfoViewModel storeInfo = mStoreInfo;
        FeedbackViewModel feedback = mFeedback;
        if (feedback != null && storeInfo != null) {
          ObservableField<StoreInfoBean> storeInfoField = storeInfo.storeInfo;
          if (storeInfoField != null) {
            StoreInfoBean storeInfoBean = storeInfoField.get();
            if (storeInfoBean != null) {
              feedback.onServicePhoneClick(storeInfoBean.getCustomerServicePhone());
            }
          }
        }
        break;
      }
      case 2: {
        StoreInfoViewModel storeInfo = mStoreInfo;
        FeedbackViewModel feedback = mFeedback;
        if (feedback != null && storeInfo != null) {
          ObservableField<StoreInfoBean> storeInfoField = storeInfo.storeInfo;
          if (storeInfoField != null) {
            StoreInfoBean storeInfoBean = storeInfoField.get();
            if (storeInfoBean != null) {
              feedback.onServiceQqClick(storeInfoBean.getCustomerServiceQQ());
            }
          }
        }
        break;
      }
      case 3: {
        FeedbackViewModel feedback = mFeedback;
        if (feedback != null) {
          feedback.submit();
        }
        break;
      }
      default:
        break;
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener contentWatcher = new InverseBindingListener() {
        // Instance initializers run after the superclass constructor but before the constructor
        // body, so all three watchers exist by the time the constructor's invalidateAll schedules
        // the first pass.
        @Override
        public void onChange() {
            // Reads the edit text's current string into feedback.content; with no view model or no
            // field, the input is not stored.
            String contentInput = TextViewBindingAdapter.getTextString(mboundView5);
            FeedbackViewModel feedback = mFeedback;
            if (feedback != null) {
                ObservableField<String> feedbackContent = feedback.content;
                if (feedbackContent != null) {
                    feedbackContent.set(contentInput);
                }
            }
        }
  };
    private InverseBindingListener contactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as contentWatcher, writing into feedback.contact, which the contact
            // check in executeBindings reads.
            String contactInput = TextViewBindingAdapter.getTextString(mboundView6);
            FeedbackViewModel feedback = mFeedback;
            if (feedback != null) {
                ObservableField<String> feedbackContact = feedback.contact;
                if (feedbackContact != null) {
                    feedbackContact.set(contactInput);
                }
            }
        }
    };
    private InverseBindingListener extraWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from mboundView7 goes into feedback.phone, the same field whose value
            // executeBindings puts back into that view under mask 0x61.
            String extraInput = TextViewBindingAdapter.getTextString(mboundView7);
            FeedbackViewModel feedback = mFeedback;
            if (feedback != null) {
                ObservableField<String> feedbackPhone = feedback.phone;
                if (feedbackPhone != null) {
                    feedbackPhone.set(extraInput);
                }
            }
        }
    };
      // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
