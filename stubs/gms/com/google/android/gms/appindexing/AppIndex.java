// Stand-in for Play services app indexing (play-services-appindexing, legacy): indexing is done by
// the Play services app, which these machines lack. API is what the app adds to its
// GoogleApiClient; AppIndexApi indexes nothing.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppIndex {
    public static final Api API = new Api("AppIndex.API");

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return new PendingResult<>();
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return new PendingResult<>();
        }
    };

    private AppIndex() {
    }
}
