/*
 * Stand-in for AWS Amplify, whose DataStore cannot be had here (see README, stubs/).
 * Only the members that my4d calls. The DataStore is kept in memory; saving a record stands for
 * the live-draw server's cloud sync, and reaches the observers at once, on the saving thread.
 */
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.datastore.DataStoreCategory;

public final class Amplify {
    public static final DataStoreCategory DataStore = new DataStoreCategory();
    private static boolean configured;

    private Amplify() { }

    public static void addPlugin(AWSDataStorePlugin plugin) throws AmplifyException {
        if (configured) {
            throw new AmplifyException("Amplify is already configured; plugins can no longer be added.");
        }
        DataStore.plugin = plugin;
    }

    public static void configure(Context context) throws AmplifyException {
        if (configured) {
            throw new AmplifyException("Amplify has already been configured.");
        }
        if (DataStore.plugin == null) {
            throw new AmplifyException("No DataStore plugin was added.");
        }
        configured = true;
    }
}
