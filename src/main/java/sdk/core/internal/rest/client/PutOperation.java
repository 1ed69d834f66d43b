/*
 * Sends an HTTP PUT of payload to path through the target with its headers, logging the payload
 * first. It ignores query and returnType and always returns null.
 */
package sdk.core.internal.rest.client;

import java.util.HashMap;
import java.util.Map;

import app.json.mapping.EventSerializer;

public final class PutOperation extends Operation{
    public final RequestTarget2 target;

    public PutOperation(RequestTarget2 target){
        this.target=target;
    }

    @Override
    public final Object execute(String path, Map query, Object payload, Class returnType) {
        HashMap<String, String> headers = new HashMap<String, String>();
        ((RequestTargetImpl)target).addHeaders(headers);
        EventSerializer.log(payload, 4);
        ((RequestTargetImpl)target).upload(path,null,headers,"PUT",payload);
        return null;
    }
}
