/*
 * Turns a push payload's string map into a NotificationMessage. It picks the open action and sound
 * from reserved keys and requires a message id and alert text. Keys outside the known set are kept
 * separately as custom attributes. IllegalStateException is thrown when either required key is
 * absent.
 */
package n.s.a.internal;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.notifications.NotificationMessage.Sound;
import com.salesforce.marketingcloud.notifications.NotificationMessage.Trigger;
import com.salesforce.marketingcloud.notifications.NotificationMessage.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NotificationMessageFactory {

  public static final @NonNull NotificationMessage parseMessage(@NonNull Map<String, String> data) {

    final Type type;
    final String typeData;
    // "_x" wins when both "_x" and "_od" are present; with neither, the type is OTHER and there is
    // no type data.
    if(data.containsKey("_x")) {
      type = Type.CLOUD_PAGE;
      typeData = data.get("_x");
    } else if(data.containsKey("_od")) {
      type = Type.OPEN_DIRECT;
      typeData = data.get("_od");
    } else {
      type = Type.OTHER;
      typeData = null;
    }

    final Sound sound;
    final String soundData;
    String soundString = data.get("sound");
    // Matching ignores case, so "NONE" and "Default" map to their enums. Any other value, such as
    // "chime.mp3", becomes CUSTOM and keeps the raw string.
    if(soundString == null || StringsKt.equals(soundString, "none", true)) {
      sound = Sound.NONE;
      soundData = null;
    } else if(StringsKt.equals(soundString, "default", true)) {
      sound = Sound.DEFAULT;
      soundData = null;
    } else {
      sound = Sound.CUSTOM;
      soundData = soundString;
    }

    final String id = data.get("_m");
    if(id == null) throw new IllegalStateException("message id missing");

    final String ref = data.get("_r");
    final String title = data.get("title");
    final String subtitle = data.get("subtitle");
    final String message = data.get("alert");
    if(message == null) throw new IllegalStateException("alert missing");

    final String mediaUrl = data.get("_mediaUrl");
    final String mediaAlt = data.get("_mediaAlt");
    // Every key, reserved or not, is copied here; the loop below filters only customAttributes.
    final Map<String, String> allAttributes = new HashMap<>(data);
    final Map<String, String> customAttributes = new LinkedHashMap<>();

    for(Map.Entry<String, String> e : data.entrySet()) {
      final String key = e.getKey();
      if(!NotificationMessage.y.contains(key) ||
          StringsKt.contains(key, ".google", false)) {
        customAttributes.put(e.getKey(), e.getValue());
      }
    }

    // the last argument is the bit mask of constructor parameters left at their defaults
    return new NotificationMessage(
        id,
        ref,
        null,
        message,
        sound,
        soundData,
        title,
        subtitle,
        type,
        Trigger.PUSH,
        typeData,
        mediaUrl,
        mediaAlt,
        customAttributes,
        null,
        allAttributes,
        0,
        81924);
  }

}
