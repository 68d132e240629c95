// Stand-in for android.databinding.ViewDataBinding of the data binding runtime 3.x
// (com.android.databinding:library 3.1+, with setLifecycleOwner), which no registry serves here.
// Written from what the app's generated *Binding / *BindingImpl classes call: the constructor,
// mapBindings with IncludedLayouts, setRootTag, the rebind cycle (requestRebind, executeBindings,
// executePendingBindings, executeBindingsOn), field observation through updateRegistration and
// onFieldChange, setLifecycleOwner, setContainedBinding and the static helpers getFromArray,
// getFromList and safeUnbox. Rebinding runs on the thread that created the binding: posted when
// requested, run once the root view is attached (and the lifecycle owner, if any, is started), or
// at once on executePendingBindings.
package android.databinding;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    /** Tag prefix of a bound view inside a layout: "binding_N", N being its slot in the bindings array. */
    public static final String BINDING_TAG_PREFIX = "binding_";

    /** View tag key under which a root view keeps its binding (the id the 1.3.1 library AAR declares). */
    private static final int BINDING_TAG_KEY = com.android.databinding.library.R.id.dataBinding;

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** One listener per observed field slot (localFieldId), null when the slot observes nothing. */
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiThreadHandler;

    /** The binding whose layout includes this one; it rebinds for both. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    /** True from requestRebind until the posted rebind runs. */
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Rebinding a detached view is put off until it is attached again.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUiThreadHandler = new Handler(looper);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Writes the dirty expressions into the views; generated per layout. */
    protected abstract void executeBindings();

    /**
     * Called when the observable watched in slot localFieldId changed (fieldId is the changed
     * property, 0 for the whole value). Returns true when that calls for a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding kept on a root view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(BINDING_TAG_KEY);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    /** Marks containedBinding as an include of this binding: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding containedBinding) {
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
    }

    /**
     * Sets the owner whose lifecycle gates rebinding (no rebind before it is started) and with
     * which LiveData fields are observed. Null stops both.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings now, on the calling thread (of this binding's outermost container). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Used by a binding's executeBindings to bring its includes up to date. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while the views are being written is bound in a later pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Asks for a rebind: posted once to this binding's thread, however often it is asked before
     * the post runs. An include asks its containing binding instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The owner's ON_START runs the rebind.
            return;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Points slot localFieldId at the given observable (null: at nothing). Returns true when the
     * slot changed target.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (isRegisteredTo(localFieldId, observable)) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, new PropertyListener(this, localFieldId, observable));
        return true;
    }

    /**
     * Points slot localFieldId at the given LiveData (null: at nothing). It is observed with the
     * lifecycle owner once one is set. Returns true when the slot changed target.
     */
    protected boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveData == null) {
            return unregisterFrom(localFieldId);
        }
        if (isRegisteredTo(localFieldId, liveData)) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, new LiveDataListener(this, localFieldId, liveData));
        return true;
    }

    private boolean isRegisteredTo(int localFieldId, Object target) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        return listener != null && listener.target == target;
    }

    private void registerTo(int localFieldId, FieldListener listener) {
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.startListening();
    }

    /** Stops observing slot localFieldId. Returns true when it was observing something. */
    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        listener.stopListening();
        return true;
    }

    /**
     * Finds the views of a layout inflated from its compiled form: the root tagged
     * "layout/<name>_N" goes to slot N, each view tagged "binding_N" to slot N, views without such
     * a tag whose id is in viewsWithIds to the slot given there, and each include listed in
     * includes (a child tagged "layout/<included name>_0" of the view in the listed slot) is bound
     * to its own binding, which goes to its listed slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (tag != null) {
            if (isRoot && tag.startsWith("layout")) {
                int underscore = tag.lastIndexOf('_');
                if (underscore > 0 && isNumber(tag, underscore + 1)) {
                    slot = Integer.parseInt(tag.substring(underscore + 1));
                }
            } else if (tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
                slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedLayouts == null ? -1
                    : findInclude(child.getTag(), includedLayouts, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Index in layouts, from start on, of the layout whose root carries tag "layout/<name>_0"; else -1. */
    private static int findInclude(Object tag, String[] layouts, int start) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        if (!text.startsWith("layout") || slash < 0 || !text.endsWith("_0")) {
            return -1;
        }
        String name = text.substring(slash + 1, text.length() - 2);
        for (int i = start; i < layouts.length; i++) {
            if (TextUtils.equals(name, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The binding of a root view laid out with layoutId, as a generated bind(View) asks for it. */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /** arr[index], or null for a null array or an index outside it. */
    protected static <T> T getFromArray(T[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return null;
        }
        return arr[index];
    }

    /** list.get(index), or null for a null list or an index outside it. */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * The includes of a layout: for the view in slot i, the names of the layouts included as its
     * children (in child order), the slots their bindings go to and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Runs the rebind that waited for the lifecycle owner to start. */
    static class OnStartListener implements LifecycleObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            ViewDataBinding binding = mBinding.get();
            if (binding != null && binding.mPendingRebind) {
                binding.mRebindRunnable.run();
            }
        }
    }

    /**
     * Watches one observed field for one slot. It holds the binding weakly: once the binding is
     * gone it stops listening at the next change.
     */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void startListening();

        abstract void stopListening();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stopListening();
                return;
            }
            owner.handleFieldChange(localFieldId, target, fieldId);
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void startListening() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void stopListening() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    /** Observes its LiveData with the binding's lifecycle owner; without an owner it does not observe. */
    private static final class LiveDataListener extends FieldListener {
        private final android.arch.lifecycle.Observer<Object> observer = new android.arch.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object value) {
                changed(0);
            }
        };
        private LifecycleOwner owner;
        private boolean listening;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void startListening() {
            listening = true;
            if (owner != null) {
                liveData().observe(owner, observer);
            }
        }

        @Override
        void stopListening() {
            listening = false;
            liveData().removeObserver(observer);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (this.owner == owner) {
                return;
            }
            this.owner = owner;
            if (listening) {
                liveData().removeObserver(observer);
                if (owner != null) {
                    liveData().observe(owner, observer);
                }
            }
        }
    }
}
