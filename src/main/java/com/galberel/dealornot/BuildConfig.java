package com.galberel.dealornot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
