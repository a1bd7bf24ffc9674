/*
 * Stand-in for AWS Amplify, whose DataStore cannot be had here (see README, stubs/).
 * Only the members that my4d calls. The DataStore is kept in memory; saving a record stands for
 * the live-draw server's cloud sync, and reaches the observers at once, on the saving thread.
 */
package com.amplifyframework.datastore;

import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.query.QueryOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory DataStore: records by id, in the order first saved. */
public final class DataStoreCategory {
    public AWSDataStorePlugin plugin;
    private final Map<String, Model> records = new LinkedHashMap<>();
    private final List<Observer<?>> observers = new ArrayList<>();

    private static final class Observer<T extends Model> {
        final Class<T> itemClass;
        final Consumer<DataStoreItemChange<T>> onChange;

        Observer(Class<T> itemClass, Consumer<DataStoreItemChange<T>> onChange) {
            this.itemClass = itemClass;
            this.onChange = onChange;
        }

        void offer(Model item) {
            if (itemClass.isInstance(item)) {
                onChange.accept(new DataStoreItemChange<>(itemClass.cast(item)));
            }
        }
    }

    private DataStoreException notConfiguredError() {
        return plugin == null ? new DataStoreException("The DataStore plugin was not added.") : null;
    }

    /**
     * Unlike the real DataStore, which reports a save asynchronously on another thread, this stub
     * stores the record by id and calls onItemSaved and then each observer whose class matches
     * before save returns; a second save with the same id replaces the record but keeps its place
     * in query order.
     */
    public <T extends Model> void save(T item, Consumer<DataStoreItemChange<T>> onItemSaved, Consumer<DataStoreException> onFailureToSave) {
        if (notConfiguredError() != null) {
            onFailureToSave.accept(notConfiguredError());
            return;
        }
        List<Observer<?>> current;
        synchronized (this) {
            records.put(item.getId(), item);
            current = new ArrayList<>(observers);
        }
        onItemSaved.accept(new DataStoreItemChange<>(item));
        for (Observer<?> observer : current) {
            observer.offer(item);
        }
    }

    public <T extends Model> void query(Class<T> itemClass, QueryOptions options, Consumer<Iterator<T>> onQueryResults, Consumer<DataStoreException> onQueryFailure) {
        if (notConfiguredError() != null) {
            onQueryFailure.accept(notConfiguredError());
            return;
        }
        List<T> found = new ArrayList<>();
        synchronized (this) {
            for (Model record : records.values()) {
                if (itemClass.isInstance(record) && (options == null || options.getQueryPredicate().evaluate(record))) {
                    found.add(itemClass.cast(record));
                }
            }
        }
        onQueryResults.accept(found.iterator());
    }

    public <T extends Model> void observe(Class<T> itemClass, Consumer<Cancelable> onObservationStarted, Consumer<DataStoreItemChange<T>> onDataStoreItemChange,
                                          Consumer<DataStoreException> onObservationFailure, Action onObservationCompleted) {
        if (notConfiguredError() != null) {
            onObservationFailure.accept(notConfiguredError());
            return;
        }
        Observer<T> observer = new Observer<>(itemClass, onDataStoreItemChange);
        synchronized (this) {
            observers.add(observer);
        }
        onObservationStarted.accept(() -> {
            synchronized (DataStoreCategory.this) {
                observers.remove(observer);
            }
            onObservationCompleted.call();
        });
    }
}
