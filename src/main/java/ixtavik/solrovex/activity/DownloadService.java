package ixtavik.solrovex.activity;

import android.app.Service;

public abstract class DownloadService extends Service {
}
