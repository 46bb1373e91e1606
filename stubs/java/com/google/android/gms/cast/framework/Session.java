// Stand-in for Cast's Session: Cast can't be had here, so no session is ever made.
package com.google.android.gms.cast.framework;

public abstract class Session {
}
