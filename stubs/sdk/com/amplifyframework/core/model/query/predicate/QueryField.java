/*
 * Stand-in for AWS Amplify, whose DataStore cannot be had here (see README, stubs/).
 * Only the members that my4d calls. The DataStore is kept in memory; saving a record stands for
 * the live-draw server's cloud sync, and reaches the observers at once, on the saving thread.
 */
package com.amplifyframework.core.model.query.predicate;

import java.lang.reflect.Field;
import java.util.Objects;

/** A model field by name; eq compares the field's value in each record. */
public final class QueryField {
    private final String fieldName;

    private QueryField(String fieldName) {
        this.fieldName = fieldName;
    }

    public static QueryField field(String modelName, String fieldName) {
        return new QueryField(fieldName);
    }

    public QueryPredicate eq(Object value) {
        return object -> {
            try {
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                return Objects.equals(field.get(object), value);
            } catch (ReflectiveOperationException e) {
                return false;
            }
        };
    }
}
