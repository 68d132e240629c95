/*
 * A Map that is also a LiveData of itself. Reads forward to the wrapped map, and each write is
 * applied and then posted as the new value. Unlike the boolean mutators of ObservableList, every
 * write here posts, even one that changes nothing, such as removing an absent key.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 可观察的 Map，内容修改后通过 LiveData 发布
 */
public class ObservableMap<K, V> extends LiveData<Map<K, V>> implements Map<K, V> {


    /**
     * The wrapped map, a LinkedHashMap with insertion order by default. transform replaces it.
     */
    private Map<K, V> map;


    public ObservableMap() {
        this(new LinkedHashMap<>());
    }

    public ObservableMap(@NonNull Map<K, V> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(@Nullable Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean containsValue(@Nullable Object o) {
        return map.containsValue(o);
    }

    @Nullable
    @Override
    public V get(@Nullable Object o) {
        return map.get(o);
    }

    @Nullable
    @Override
    public V put(@NonNull K k, @NonNull V v) {
        V result = map.put(k, v);
        postValue(map);
        return result;
    }

    @Nullable
    @Override
    public V remove(@Nullable Object o) {
        V result = map.remove(o);
        postValue(map);
        return result;
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        // The parameter shadows the field, which is why this.map is used to reach the wrapped map.
        this.map.putAll(map);
        postValue(this.map);
    }

    @Override
    public void clear() {
        map.clear();
        postValue(map);
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        // The keySet, values and entrySet views write through to the wrapped map without posting.
        return map.keySet();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        return map.values();
    }

    @NonNull
    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public void transform(Function<Map<K, V>, Map<K, V>> func) {
        map = func.apply(map);
        // A null result from the function is replaced by an empty LinkedHashMap, so the field
        // stays non-null.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        postValue(map);
    }
}
