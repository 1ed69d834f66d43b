package sdk.core.internal.rest.client;

/**
 * Holds one RequestTarget2 in a public field that can be reassigned.
 */
public final class RequestHolder {
    public RequestTarget2 target;

    public RequestHolder(RequestTarget2 request){
        this.target=request;
    }
}
