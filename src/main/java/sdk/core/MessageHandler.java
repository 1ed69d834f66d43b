/*
 * Adds no behavior; it only passes the looper and callback to Sdk.LooperHandler.
 */
package sdk.core;

import android.os.Looper;

public final class MessageHandler extends Sdk.LooperHandler {
    public MessageHandler(Looper looper, Sdk.MessageCallback callback) {
        super(looper, callback);
    }
}
