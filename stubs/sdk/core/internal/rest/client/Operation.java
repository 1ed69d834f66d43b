// Stands in for the proximity (Gimbal) SDK's REST operation base, missing from the tree: execute runs the
// verb; send runs it off the calling thread and reports to a callback.
package sdk.core.internal.rest.client;

import java.util.Map;

import app.location.receiver.ResultCallback;

public abstract class Operation<T> {
    public abstract T execute(String path, Map<String, String> query, Object payload, Class<T> returnType);

    public void send(final String path, final Map<String, String> query, final Object payload, final ResultCallback<T> callback) {
        new Thread(() -> {
            T result;
            try {
                result = execute(path, query, payload, null);
            } catch (com.gimbal.internal.i.c e) {
                callback.onError(e.i, e.a_4);
                return;
            } catch (RuntimeException e) {
                callback.onError(0, e.getMessage());
                return;
            }
            callback.onResult(result);
        }, "RestOperation").start();
    }
}
