/*
 * Holds the URL builder and request target for sending the advertising identifier, plus the shared
 * loggers that AdIdCallback writes errors to.
 */
package n.k.h.advertising;

import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.client.UrlBuilder;
import app.logging.InfoLogger;
import app.logging.Logger;

public final class AdIdProcessor {
  public static final Logger LOGGER = new Logger("AdIdProcessor");
  public static final InfoLogger DEBUG_LOGGER = new InfoLogger("AdIdProcessor");
  public UrlBuilder provider;
  public RequestTarget2 config;

  public AdIdProcessor(UrlBuilder connection, RequestTarget2 config) {
    this.provider = connection;
    this.config = config;
  }
}
