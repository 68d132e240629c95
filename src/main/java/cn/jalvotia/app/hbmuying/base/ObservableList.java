/*
 * A List that is also a MutableLiveData of itself. Reads go straight to the wrapped list, and each
 * mutation is applied to it and then posted as the new value so observers see the change.
 * Observers receive the wrapped list object itself. Because postValue is used, several quick
 * changes may reach observers as a single notification.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 可观察的 List，内容修改后通过 LiveData 发布
 */

public class ObservableList<T> extends MutableLiveData<List<T>> implements List<T> {

    /**
     * The wrapped list, a LinkedList by default. Only transform replaces it.
     */
    @NonNull
    private List<T> delegate;

    public ObservableList() {
        this(new LinkedList<>());
    }

    public ObservableList(@NonNull List<T> origin) {
        delegate = origin;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean contains(@Nullable Object o) {
        return delegate.contains(o);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        // Changes made through the returned iterator, listIterator or subList reach the wrapped
        // list but publish nothing.
        return delegate.iterator();
    }

    @Nullable
    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @NonNull
    @Override
    public <T1> T1[] toArray(@Nullable T1[] t1s) {
        return delegate.toArray(t1s);
    }

    @Override
    public boolean add(T t) {
        // Mutators that return a boolean publish only when the wrapped list reports a change, so
        // removing an absent element posts nothing.
        boolean result = delegate.add(t);
        if (result) publish();
        return result;
    }

    @Override
    public boolean remove(@Nullable Object o) {
        boolean result = delegate.remove(o);
        if (result) publish();
        return result;
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> collection) {
        boolean result = delegate.addAll(collection);
        if (result) publish();
        return result;
    }

    @Override
    public boolean addAll(int i, @NonNull Collection<? extends T> collection) {
        boolean result = delegate.addAll(i, collection);
        if (result) publish();
        return result;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> collection) {
        boolean result = delegate.removeAll(collection);
        if (result) publish();
        return result;
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> collection) {
        boolean result = delegate.retainAll(collection);
        if (result) publish();
        return result;
    }

    @Override
    public void clear() {
        // clear, set, add at an index and remove at an index always publish, even when clearing a
        // list that is already empty.
        delegate.clear();
        publish();
    }


    @Override
    public T get(int i) {
        return delegate.get(i);
    }

    @Override
    public T set(int i, T t) {
        T result = delegate.set(i, t);
        publish();
        return result;
    }

    @Override
    public void add(int i, T t) {
        delegate.add(i, t);
        publish();
    }

    @Override
    public T remove(int i) {
        T result = delegate.remove(i);
        publish();
        return result;
    }

    @Override
    public int indexOf(@Nullable Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public int lastIndexOf(@Nullable Object o) {
        return delegate.lastIndexOf(o);
    }

    @NonNull
    @Override
    public ListIterator<T> listIterator() {
        return delegate.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<T> listIterator(int i) {
        return delegate.listIterator(i);
    }

    @NonNull
    @Override
    public List<T> subList(int i, int i1) {
        return delegate.subList(i, i1);
    }

    private void publish() {
        // postValue may be called from any thread, and LiveData delivers the value to observers on
        // the main thread.
        postValue(delegate);
    }

    public void transform(Function<List<T>, List<T>> transformer) {
        // The function's return value becomes the wrapped list. It may modify the list in place
        // and return it, or return a new list, and the result is published once.
        delegate = transformer.apply(delegate);
        publish();
    }

}
