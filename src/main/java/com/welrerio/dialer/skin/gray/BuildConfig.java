package com.welrerio.dialer.skin.gray;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
