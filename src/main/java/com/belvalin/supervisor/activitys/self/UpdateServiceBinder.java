/*
 * Binder returned by UpdateService.onBind, a new one for each bind, holding the service that
 * created it.
 */
package com.belvalin.supervisor.activitys.self;

import android.os.Binder;

public final class UpdateServiceBinder extends Binder {

    private final UpdateService service;

    public UpdateServiceBinder(UpdateService service) {
        super();
        this.service = service;
    }
}
