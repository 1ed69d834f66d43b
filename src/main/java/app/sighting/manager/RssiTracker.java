/*
 * Holds the per-identifier smoothing state used by RssiSmoother and defines the factories that
 * turn an advertisement packet and its RSSI into a Sighting. Each factory checks the packet's
 * identifier and data bytes, formats the identifier through UuidParser as ownerId, hex-encodes
 * chosen byte ranges, and stamps the time, the RSSI and a level. GimbalPayloadDecoder later
 * recovers temperature and battery from the source and notes fields that ExtendedFactory writes.
 */
package app.sighting.manager;

import sdk.common.base.time.Clock;
import app.storage2.ConfigStore;
import app.scan.AdvertisementPacket;
import app.scan.UuidParser;
import app.sdk.proximity.util.BeaconValidator;
import com.gimbal.proximity.core.error.ProximityErrorCode;
import com.gimbal.proximity.core.error.ProximityException;
import com.gimbal.proximity.exceptions.DecodeException;
import shared.registry.ClassRegistry;
import common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class RssiTracker {
  /**
   * Raw scaled readings in arrival order, kept index-aligned with smoothedHistory by RssiSmoother.
   */
  public List<Sample> samples;
  public List<Integer> smoothedHistory;
  /**
   * Last accepted reading in thousandths; it is null until the first sample after creation or
   * after a reset.
   */
  public Integer lastSmoothed;
  /**
   * Counts consecutive readings rejected as jumps; the third in a row is accepted.
   */
  public int streak;
  public Clock clock;
  public ConfigStore settings;

  public RssiTracker(Clock clock, ConfigStore settings) {
    this.clock = clock;
    this.settings = settings;
    this.streak = 0;
    this.samples = new ArrayList<>();
    this.smoothedHistory = new ArrayList<>();
  }

  /**
   * A non-static inner class, so each instance is created through an existing tracker.
   */
  public final class Sample {
    public int rssi;
    public long timestamp;

    public Sample(int rssi, long timestamp) {
      this.rssi = rssi;
      this.timestamp = timestamp;
    }
  }

  public interface SightingFactory {
    Sighting create(AdvertisementPacket packet, int rssi);
  }

  public interface PayloadDecoder {

  }

  public static class ExtendedFactory implements SightingFactory {
    /**
     * Registers the simple class name on every construction, not once per class load.
     */
    public ExtendedFactory() {
      ClassRegistry.register(ExtendedFactory.class.getSimpleName());
    }

    @Override
    public final Sighting create(AdvertisementPacket packet, int rssi) {
      byte[] identifier = packet.id;
      byte[] data = packet.record.extra;
      // Needs a two-byte identifier and exactly 25 extra bytes; anything else throws.
      if (identifier == null || identifier.length != 2 || data == null || data.length != 25) {
        throw new ProximityException(ProximityErrorCode.PROXIMITY_INTERNAL_BLE_ADV_INVALID);
      }

      String fullHex = ViewUtils.toHex(data);
      String name = UuidParser.format(ViewUtils.toHex(identifier));
      // Bytes 3 to 18 give a 32-character identifier, byte 2 gives the source and bytes 19 to 24
      // give the notes.
      String id = ViewUtils.toHex(Arrays.copyOfRange(data, 3, 19));
      String source = ViewUtils.toHex(Arrays.copyOfRange(data, 2, 3));
      String notes = ViewUtils.toHex(Arrays.copyOfRange(data, 19, data.length));

      Sighting result = new Sighting();
      Sighting2 details = result.data;
      details.identifier = id;
      details.ownerId = name;
      details.sightedAt = new Date();
      details.sequence = rssi;
      details.iconUrl = TimeZone.getDefault().getID();
      details.level = 4;
      details.source = source;
      details.notes = notes;

      return result;
    }
  }

  public static final class TemperatureFactory implements SightingFactory {
    @Override
    public final Sighting create(AdvertisementPacket packet, int rssi) {
      byte[] identifier = packet.id;
      byte[] data = packet.record.payload;
      // Needs at least seven payload bytes, because indexes 2 to 6 are read.
      if (identifier == null || data == null || data.length < 7) {
        throw new ProximityException(ProximityErrorCode.PROXIMITY_INTERNAL_BLE_ADV_INVALID);
      }
      String name = UuidParser.format(ViewUtils.toHex(identifier));

      Sighting result = new Sighting();
      Sighting2 details = result.data;
      details.counter = 0L;
      details.status = (byte) 0;
      details.ownerId = name;
      details.sequence = rssi;

      byte[] id = Arrays.copyOfRange(data, 2, 5);
      // Temperature is unsigned byte 5 minus 70, e.g. 92 gives 22; battery is the top two bits of
      // byte 6, from 0 to 3.
      byte temp = (byte) ((data[5] & 0xff) - 70);
      byte battery = (byte) ((data[6] & 0xff) >> 6);
      result.setTemperature(temp);
      result.setBatteryLevel(battery);
      details.identifier = ViewUtils.toHex(id);
      details.sightedAt = new Date();
      details.level = 2;
      return result;
    }
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  public static final class IdentifierFactory implements SightingFactory {
    @Override
    public final Sighting create(AdvertisementPacket packet, int distance) {
      byte[] idData = packet.id;

      String name = UuidParser.format(ViewUtils.toHex(idData));

      Sighting result = new Sighting();
      Sighting2 details = result.data;
      details.counter = 0L;
      details.status = (byte) 0;
      details.ownerId = name;
      result.setTemperature(0);
      result.setBatteryLevel(0);
      details.identifier = "identifier";
      details.sightedAt = new Date();
      details.sequence = distance;
      details.level = 1;

      return null;
    }
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  public static final class UuidFactory implements SightingFactory {
    @Override
    public final Sighting create(AdvertisementPacket packet, int distance) {
      byte[] idData = packet.id;
      byte[] beaconData = packet.record.extra;

      // Needs a 16-byte identifier and exactly 11 extra bytes; the extra bytes become the
      // 22-character identifier.
      if (idData == null
          || idData.length != 16
          || beaconData == null
          || beaconData.length != 11) {
        throw new ProximityException(ProximityErrorCode.PROXIMITY_INTERNAL_BLE_ADV_INVALID);
      }

      String name = UuidParser.format(ViewUtils.toHex(idData));

      String id = ViewUtils.toHex(beaconData);
      Sighting result = new Sighting();
      Sighting2 data = result.data;
      data.identifier = id;
      data.ownerId = name;
      data.sightedAt = new Date();
      data.sequence = distance;
      data.iconUrl = TimeZone.getDefault().getID();
      int battery = 0;
      if (BeaconValidator.isValid(name)) {
        // Battery is the low two bits of the hex digit at position 5 of the formatted name, e.g.
        // '7' gives 3.
        int digit = Character.digit(name.substring(5, 6).charAt(0), 16);
        if (digit >= 0) {
          battery = (byte) digit & 0x03;
        }
      }
      int temperature = 0;
      if (BeaconValidator.isValid(name)) {
        try {
          // Temperature is the hex byte at positions 6 and 7 minus 70; on a decode failure it
          // stays 0 and a warning is logged.
          String hex = name.substring(6, 8);
          byte[] bytes = ViewUtils.fromHex(hex);
          temperature = (bytes[0] & 0xff) - 70;
        } catch (DecodeException e) {
          BeaconValidator.logger.delegate.warn("unable to parse temperature from service ID", new Object[0]);
        }
      }
      result.setBatteryLevel(battery);
      result.setTemperature(temperature);
      data.level = 3;
      return result;
    }
  }

  public static class GimbalPayloadDecoder implements PayloadDecoder {

    static {
      ClassRegistry.register(GimbalPayloadDecoder.class.getName());
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    public final void decode(Sighting sighting, byte[] extra) {
      // Any exception ends decoding quietly and keeps whatever was already set.
      try {
        String notes = sighting.data.notes;
        // Decodes only sightings whose source byte was 01 and whose notes are set, as
        // ExtendedFactory produces.
        boolean valid = "01".equals(sighting.data.source) && notes != null;
        if (!valid) {
          return;
        }

        byte[] notesBytes = ViewUtils.fromHex(notes);
        // The key bytes must match the notes in length, which is six for ExtendedFactory's notes.
        if (notesBytes.length != extra.length) {
          return;
        }

        // The first two notes bytes are XORed with the key bytes to recover the values.
        byte b1 = (byte) (notesBytes[0] ^ extra[0]);
        byte b2 = (byte) (notesBytes[1] ^ extra[1]);

        int tempCelcius = (b1 & 0xff) - 70;
        // Battery takes the top three bits, 0 to 7, and halves them, e.g. 0xE0 gives 7 and then 3.
        int battery = (b2 & 0xe0);
        battery = battery >> 5;
        sighting.setTemperature(tempCelcius);
        sighting.setBatteryLevel(battery / 2);
      } catch (Exception e) {
      }
    }
  }
}
