package net.melvivio.droidx3.common;

import android.os.AsyncTask;

final class ConnectivityCheckTask extends AsyncTask {
    private RemoteConfigUpdater owner;

    ConnectivityCheckTask(RemoteConfigUpdater owner_){
        owner = owner_;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The fetch finishes before notifyService runs, so the service sees the fetched config.
        RemoteConfigUpdater.downloadConfig(owner);
        RemoteConfigUpdater.notifyService();
        return null;
    }
}
