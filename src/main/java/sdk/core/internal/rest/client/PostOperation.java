/*
 * Posts payload to path through the target with the target's headers added, and returns the
 * response converted to returnType. The query is ignored.
 */
package sdk.core.internal.rest.client;

import java.util.HashMap;
import java.util.Map;

import app.json.mapping.EventSerializer;

public final class PostOperation<T> extends Operation<T> {
    public final RequestTarget2 target;

    public PostOperation(RequestTarget2 target) {
        this.target = target;
    }

    @Override
    public final T execute(String path, Map<String, String> query, Object payload, Class<T> returnType) {
        HashMap<String, String> headers = new HashMap<String, String>();
        ((RequestTargetImpl) target).addHeaders(headers);
        // The payload is logged before the upload, so it is logged even when the upload throws.
        EventSerializer.log(payload, 4);
        return ((RequestTargetImpl) target).upload(path, returnType, headers, "POST", payload);
    }
}
