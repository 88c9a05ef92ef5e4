// Stand-in for firebase-functions' HttpsCallableReference (stubs/firebase), talking to the backend stand-in
// over the protocol in FIREBASE-PROTOCOL.md: call(data) POSTs {"data": data} to `{base}/functions/{name}`;
// the reply's "result" is the task's result, an "error" fails it with a FirebaseFunctionsException of that
// status, and an unreachable backend fails it as UNAVAILABLE.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.standin.Wire;

import java.util.Collections;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    public Task<HttpsCallableResult> call(Object data) {
        String json = Wire.toJson(Collections.singletonMap("data", data));
        return Wire.task(() -> {
            Wire.Reply r = Wire.send("POST", Wire.url("/functions/" + Wire.encode(name)), json.getBytes("UTF-8"), null);
            Object body = null;
            try {
                body = r.json();
            } catch (java.io.IOException notJson) {
                // an error status without a JSON body: reported from the status alone below
            }
            Map<?, ?> reply = body instanceof Map ? (Map<?, ?>) body : Collections.emptyMap();
            if (r.ok() && reply.containsKey("result")) {
                return new HttpsCallableResult(reply.get("result"));
            }
            Map<?, ?> error = reply.get("error") instanceof Map ? (Map<?, ?>) reply.get("error") : Collections.emptyMap();
            Object status = error.get("status");
            Object message = error.get("message");
            throw new FirebaseFunctionsException(message == null ? "HTTP " + r.code : message.toString(),
                    FirebaseFunctionsException.Code.of(status == null ? (r.ok() ? "INTERNAL" : "UNKNOWN") : status.toString()),
                    error.get("details"));
        }, e -> e instanceof FirebaseFunctionsException ? e
                : new FirebaseFunctionsException(e.getMessage(), FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
