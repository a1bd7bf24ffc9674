/*
 * Stand-in for AWS Amplify, whose DataStore cannot be had here (see README, stubs/).
 * Only the members that my4d calls. The DataStore is kept in memory; saving a record stands for
 * the live-draw server's cloud sync, and reaches the observers at once, on the saving thread.
 */
package com.amplifyframework.datastore;

public class AWSDataStorePlugin {
}
