// Stand-in for Cast's CastSession: no cast session exists here (see Session).
package com.google.android.gms.cast.framework;

public abstract class CastSession extends Session {
}
