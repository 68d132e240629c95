/*
 * A Set whose mutating calls write straight to a backing set and then post that same set object
 * through LiveData, so observers are notified after add, remove, the bulk operations, clear and
 * update. Reads delegate to the backing set without posting. postValue hands the value to the main
 * thread, so several changes made before it runs reach observers as one notification.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ObservableSet<T> extends MutableLiveData<Set<T>> implements Set<T> {

    /**
     * Never null, because update clears the set instead of storing a null result.
     */
    @NonNull
    private Set<T> values;

    public ObservableSet() {
        this(new HashSet<>());
    }

    public ObservableSet(@NonNull Set<T> initial) {
        // Kept as given, so later changes made here also change the caller's set.
        values = initial;
    }

    private void publish() {
        postValue(values);
    }

    public void update(Function<Set<T>, Set<T>> function) {
        // The function receives the live set, so it may mutate it in place or return another set,
        // which then becomes the backing set.
        Set<T> next = function.apply(values);
        if (next == null) {
            values.clear();
        } else {
            values = next;
        }
        publish();
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean contains(@Nullable Object o) {
        return values.contains(o);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        // Removing through this iterator changes the backing set without a post.
        return values.iterator();
    }

    @Nullable
    @Override
    public Object[] toArray() {
        return values.toArray();
    }

    @NonNull
    @Override
    public <T1> T1[] toArray(@Nullable T1[] a) {
        return values.toArray(a);
    }

    @Override
    public boolean add(@Nullable T t) {
        // Posts even when add returns false, so observers hear about calls that changed nothing.
        boolean result = values.add(t);
        publish();
        return result;
    }

    @Override
    public boolean remove(@Nullable Object o) {
        boolean result = values.remove(o);
        publish();
        return result;
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return values.containsAll(c);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        boolean result = values.addAll(c);
        publish();
        return result;
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        boolean result = values.retainAll(c);
        publish();
        return result;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        boolean result = values.removeAll(c);
        publish();
        return result;
    }

    @Override
    public void clear() {
        values.clear();
        publish();
    }

}
