package com.lannevio.spystory;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
