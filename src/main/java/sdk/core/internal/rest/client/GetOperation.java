/*
 * Fetches path through the target and converts the response to returnType, passing the query map
 * as given. When query is null it passes a new empty map, so fetch never receives null.
 */
package sdk.core.internal.rest.client;

import java.util.HashMap;
import java.util.Map;

public final class GetOperation<T> extends Operation<T> {
    public final RequestTarget2 target;

    public GetOperation(RequestTarget2 target){
        this.target=target;
    }

    @Override
    public final T execute(String path, Map<String, String> query, Object payload, Class<T> returnType) {
        T result;
        if (query != null) {
            result = ((RequestTargetImpl)target).fetch(path, returnType, query);
        } else {
            result = ((RequestTargetImpl)target).fetch(path, returnType, new HashMap<String, String>());
        }
        return result;
    }
}
