// Part of the Play services stand-ins (stubs/gms): the location and app-indexing APIs normally bind
// to the Play services app, which these machines lack. LocalApi makes a real
// com.google.android.gms.common.api.Api (so the served GoogleApiClient.Builder.addApi takes it)
// whose client connects at once, in this process, and keeps the Context the work needs.
package com.google.android.gms.standin;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LocalApi {
    private LocalApi() {
    }

    public static Api<Api.ApiOptions.NoOptions> create(String name) {
        Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions> builder =
                new Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions>() {
                    @Override
                    public Client buildClient(Context context, Looper looper, ClientSettings settings,
                            Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                            GoogleApiClient.OnConnectionFailedListener failedListener) {
                        return new Client(context);
                    }
                };
        return new Api<>(name, builder, new Api.ClientKey<Client>());
    }

    /** The client that the served GoogleApiClient built for this api. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Client client(GoogleApiClient googleApiClient, Api<?> api) {
        return (Client) googleApiClient.getClient((Api.AnyClientKey) api.getClientKey());
    }

    public static final class Client implements Api.Client {
        private final Context context;
        private final Map<Object, Runnable> registrations = new LinkedHashMap<>();
        private volatile boolean connected;

        Client(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** Keeps what undoes a registration made for key (replacing an earlier one) until disconnect. */
        public void register(Object key, Runnable undo) {
            Runnable old = registrations.put(key, undo);
            if (old != null) {
                old.run();
            }
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
        }

        @Override
        public void disconnect() {
            connected = false;
            for (Runnable undo : new ArrayList<>(registrations.values())) {
                undo.run();
            }
            registrations.clear();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
