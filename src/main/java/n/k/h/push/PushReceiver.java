/*
 * Receives push broadcasts, parses their extras into an InternalCommunication and hands each
 * parsed message to the CommunicationHandler on a new thread, so handling never blocks the
 * receiver. A message is dropped when GCM could not be set up, when extras are missing or when
 * parsing returns null.
 */
package n.k.h.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gimbal.internal.communication.InternalCommunication;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import sdk.core.internal.communication.CommunicationAttribute;
import sdk.core.internal.messaging.gcm.CommunicationHandler;
import sdk.core.internal.messaging.gcm.CommunicationParser;
import app.json.mapping.EventSerializer;
import app.logging.InfoLogger;

public class PushReceiver extends BroadcastReceiver
{
  public static final InfoLogger LOGGER = new InfoLogger(PushReceiver.class.getName());
  public GoogleCloudMessaging gcm;
  public Context context;
  public CommunicationHandler handler;

  public PushReceiver(Context context, CommunicationHandler handler)
  {
    this.context = context;
    this.handler = handler;
    // If the GCM classes are absent at runtime, gcm stays null and onReceive skips parsing
    // altogether.
    try {
      this.gcm = GoogleCloudMessaging.getInstance(context);
    } catch (NoClassDefFoundError e) {
      // GCM classes are not available; messages are then ignored
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    GoogleCloudMessaging gcm = this.gcm;
    if (gcm != null) {
      gcm.getMessageType(intent);
      Bundle extras = intent.getExtras();
      
      if (extras != null) {
        final InternalCommunication communication = CommunicationParser.fromBundle(extras);

        if (communication != null) {
          new StringBuilder("Comm: ").append(EventSerializer.serialize(communication, 4));
          if (communication.attributes != null) {
            for (CommunicationAttribute item : communication.attributes) {
              String key = item.key;
            }
          }
          // Each message gets its own thread, and handler exceptions are swallowed there so they
          // never reach the broadcast thread.
          new Thread(new Runnable() {
            public final void run() {
              try {
                handler.handle(communication);
              } catch (Exception e) {
                // Failures of the handler are ignored
              }
            }
          }).start();
        }

      }

    }

    // Ordered broadcasts get result code -1 (Activity.RESULT_OK) even when the message was
    // dropped.
    if (isOrderedBroadcast())
      setResultCode(-1);
  }
}
