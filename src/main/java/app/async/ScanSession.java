/*
 * Bundles the application context, a sightings queue and collaborators copied out of an SdkConfig
 * into one object with public, mostly mutable fields. Loading the class registers its name with
 * ClassRegistry. The constructor fills only context, settings, logger, scanner, callbacks and
 * sessionConfig. The locationSource, sightingUploadJob, reporter and departCheckJob fields start
 * null.
 */
package app.async;

import app.sdk.context.AppContext;
import app.ibeacon.DepartCheckJob;
import app.ibeacon.SightingUploadJob;
import app.logging.Logger;
import shared.registry.ClassRegistry;
import app.report.ReportConfig;
import sdk.core.app.SdkConfig;
import app.sighting.manager.SightingsQueue;
import app.sighting.manager.SightingsUploadJob;
import app.storage2.ConfigStore;
import app.base.runtime.Scheduler;
import sdk.common.base.time.Clock;

/**
 *
 * Holds the collaborators used for scanning, taken from the SDK configuration.
 *
 */
public class ScanSession {

  public final AppContext context;
  public final SightingsQueue settings;
  public Scheduler scanner;
  public Clock callbacks;
  public SightingsUploadJob locationSource;
  public SightingUploadJob sightingUploadJob;
  public ReportConfig reporter;
  public DepartCheckJob departCheckJob;
  public final Logger logger;
  public ConfigStore sessionConfig;

  static {
    // Runs once when the class is first loaded, before any instance exists.
    ClassRegistry.register(ScanSession.class.getName());
  }

  /**
   * Constructor.
   *
   * @param context Context of the application.
   * @param platformGateway  SDK configuration providing the shared collaborators.
   */
  public ScanSession(
      final AppContext context,
      final SightingsQueue settings,
      SdkConfig platformGateway
  ) {
    this.context = context;
    this.settings = settings;
    // The logger, scheduler, clock and config store are read from platformGateway once. Later
    // changes to those SdkConfig fields are not seen here.
    logger = platformGateway.logger;
    scanner = platformGateway.scheduler;
    callbacks = platformGateway.clock;
    sessionConfig = platformGateway.configStore;
  }
}
