/*
 * Declares an empty public class with no fields or methods.
 */
package net.talnolix.my4d;

public class ZReadMeByVersion {}
