/*
 * An immutable DataStore model that is built only through its nested Builder. The setters chain
 * and build() passes the gathered values to the private constructor. Only getters follow, so a
 * record never changes after it is built.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.UUID;

/** The live-draw record: one number (num) of one prize (name, e.g. MG4D_P1) on one draw date (ddate, yyyy-MM-dd). */
public final class Livemy4d implements Model {
    /**
     * Refers to the ddate column in query predicates. MyAmplifyApp.amplifyQuery compares it with
     * today's date, so the DataStore returns only today's records.
     */
    public static final QueryField DDATE = QueryField.field("Livemy4d", "ddate");
    private final String id;
    private final String name;
    private final String num;
    private final String ddate;

    private Livemy4d(String id, String name, String num, String ddate) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.ddate = ddate;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getDdate() {
        return ddate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each Builder starts with its own random UUID, so separate builders give distinct ids
         * unless id() overrides them. Two build() calls on one builder reuse the same id.
         */
        private String id = UUID.randomUUID().toString();
        private String name;
        private String num;
        private String ddate;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder num(String num) {
            this.num = num;
            return this;
        }

        public Builder ddate(String ddate) {
            this.ddate = ddate;
            return this;
        }

        public Livemy4d build() {
            // No field is checked here, so a field that was never set reaches the record as null.
            return new Livemy4d(id, name, num, ddate);
        }
    }
}
