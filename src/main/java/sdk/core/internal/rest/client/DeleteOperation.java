/*
 * Sends an HTTP DELETE for path through the target, with the target's headers, no body and no
 * response type. It ignores query, payload and returnType and always returns null.
 */
package sdk.core.internal.rest.client;

import java.util.HashMap;
import java.util.Map;

public final class DeleteOperation extends Operation {
    public final RequestTarget2 target;

    public DeleteOperation(RequestTarget2 target){
        this.target=target;
    }

    @Override
    public final Object execute(String path, Map query, Object payload, Class returnType) {
        HashMap<String, String> headers = new HashMap<String, String>();
        ((RequestTargetImpl)target).addHeaders(headers);
        ((RequestTargetImpl)target).upload(path, null, headers, "DELETE", null);
        return null;
    }
}
