package sdk.core.internal.rest.client;

/**
 * Declares no methods; the operations cast it to RequestTargetImpl.
 */
public interface RequestTarget2 {
}
