package com.telnelin.keeplive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The keep-alive service. StaticReceiver looks for it by class name among the running services
 * and revives the app when it is missing.
 */
public class LocalService extends Service {

    /**
     * Returns null, so a bind gets no interface; the service is only useful when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
