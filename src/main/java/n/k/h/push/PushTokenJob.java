/*
 * Syncs the push registration. shouldRunJob decides from the stored registration and the push and
 * opt-in flags whether the job is scheduled at all. execute then either queries push details or
 * re-sends the token, blocking until the request completes.
 */
package n.k.h.push;

import app.results.JobResult;
import sdk.core.internal.model.PushRegistration;
import app.storage2.SessionManager;
import app.base.jobs.Job;
import app.base.runtime.Scheduler;
import sdk.common.base.time.Clock;

public final class PushTokenJob extends Job
{
  public final PushSender pushSender;
  public SessionManager store;
  public AppVersionReader versionReader;

  public PushTokenJob(Scheduler jobContext, Clock jobParams, PushSender sender, SessionManager store, AppVersionReader versionReader)
  {
    super(jobContext, jobParams, "PushTokenJob");
    this.pushSender = sender;
    this.store = store;
    this.versionReader = versionReader;
  }

  @Override
  public final long getNextExecutionTime() {
    if (shouldRunJob()) {
      return super.getNextExecutionTime();
    }
    // With no work pending, the next run is set to Long.MAX_VALUE / 2, which is effectively never.
    return 4611686018427387903L;
  }

  @Override
  public final void schedule() {
    if (shouldRunJob())
      super.schedule();
  }

  @Override
  public final void execute() {
    PushRegistration pushInfo = store.getPushRegistration();
    String token = pushInfo.token;

    // If the token is current for this app version and not due for refresh, the push detail
    // endpoint is called only when push is enabled but the user is not opted in.
    if ((token != null) && (pushInfo.appVersion == versionReader.getVersionCode()) && (!pushInfo.needsRefresh()))
    {
      if ((store.isPushEnabled()) && (!store.isOptedIn())) {
        JobResult<Void> result = new JobResult<>();
        PushSender sender = this.pushSender;
        String url = sender.urlBuilder.buildPath("v4", "pushdetail");
        sender.httpClient.request(url, null, null, new PushDetailCallback(sender, result));
        result.await();
      }
    }
    else if ((store.isPushEnabled()) && (store.isOptedIn()) && 
        (pushInfo.token != null)) {
      JobResult<Void> result = new JobResult<>();
      pushSender.updateToken(token, result);
      result.await();
    }
  }

  public final boolean shouldRunJob()
  {
    PushRegistration pushInfo = store.getPushRegistration();

    // A retry count above zero always runs the job. Otherwise, a missing registration or token
    // means no run, while disabled push or no opt-in means a run.
    if (getRetryCount() <= 0)
    {
      if (pushInfo == null) {
        return false;
      }
      if (pushInfo.token == null) {
        if (store.isPushEnabled())
          store.isOptedIn();
        return false;
      }

      if (!store.isPushEnabled())
      {
        return true;
      }

      if (!store.isOptedIn())
      {
        return true;
      }

      return (!(pushInfo.appVersion == versionReader.getVersionCode())) || (pushInfo.needsRefresh());
    }
    return true;
  }
}
