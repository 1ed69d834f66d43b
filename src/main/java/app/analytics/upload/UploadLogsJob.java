/*
 * Uploads the stored analytics logs in one pass, holding the log file store's lock throughout. The
 * live log file is first renamed to an unused upload-in-progress name. Every name the store then
 * lists is uploaded to the v10/analytics/ REST endpoint and deleted on success. The job completes
 * with a success message, a file count, or failure code 20003.
 */
package app.analytics.upload;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.base.jobs.Job;
import sdk.common.base.time.Clock;
import app.base.runtime.Scheduler;
import app.http.HttpClient;
import app.results.JobResult;
import sdk.core.internal.rest.client.ServerInfo;

public final class UploadLogsJob extends Job {
    public final EventSink logger;

    public UploadLogsJob(Scheduler scheduler, Clock clock, EventSink eventSink) {
        super(scheduler, clock, "UploadClientLogsJob");
        this.logger = eventSink;
    }

    @Override
    public final void execute() {
        JobResult jobResult = new JobResult<>();
        // The sink must be an EventReporter, because the URL builder and file store are read from
        // it.
        EventReporter eventReporter = (EventReporter) this.logger;
        String buildRestUrl = eventReporter.urlBuilder.buildRestUrl("v10/analytics/");
        LogFileStore logFileStore = eventReporter.fileStore;
        File logFile = logFileStore.getFile(logFileStore.fileName);
        // Holding the store's monitor keeps the rename and uploads from interleaving with other
        // code that synchronizes on the same store.
        synchronized (logFileStore) {
            if (logFile.exists()) {
                List<String> fileNames = logFileStore.listFileNames();
                int size = fileNames.size();
                // Names start past the current file count, e.g. 3 files tries upload-in-progress4,
                // then 5. After 100 failed renames the job fails and nothing is uploaded.
                int i = 0;
                while (true) {
                    if (i >= 100) {
                        LogFileStore.LOG.delegate.error("Failed to rename file", new Object[0]);
                        jobResult.fail(20003, "Failed to rename file");
                        jobResult.complete();
                        // Returns after completing the result itself, so the final complete call
                        // is skipped.
                        return;
                    }
                    size++;
                    File target = logFileStore.getFile("upload-in-progress" + size);
                    if (!target.exists() && logFile.renameTo(target)) {
                        break;
                    }
                    i++;
                }
                // Listed again so the renamed file is included.
                List<String> pendingFiles = logFileStore.listFileNames();
                try {
                    for (String str : pendingFiles) {
                        File file = logFileStore.getFile(str);
                        LogUploader logUploader = logFileStore.uploader;
                        HashMap<String, String> hashMap = new HashMap<>();
                        ServerInfo serverInfo = logUploader.session.getServerInfo();
                        logUploader.httpClient.setServer(serverInfo.serverUrl, serverInfo.apiKey);
                        // Headers are rebuilt for each file, using the device's default time zone
                        // ID.
                        hashMap.put("X-Client-Timezone", TimeZone.getDefault().getID());
                        hashMap.put("X-Client-Platform", "android");
                        hashMap.put(HttpClient.HEADER_NAME, HttpClient.HEADER_VALUE);
                        try {
                            // A false success flag or the caught client exception both raise an
                            // Exception handled below, which ends the loop; files uploaded before
                            // it are already deleted and the rest stay on disk.
                            if (!logUploader.httpClient.uploadFile(buildRestUrl, file, hashMap).success) {
                                throw new Exception("Failed to upload the file");
                            }
                            file.getName();
                        } catch (com.gimbal.internal.i.c e) {
                            throw new Exception("Something went wrong with uploading the analytic file.");
                        }
                        // Deleted only after a successful upload.
                        file.delete();
                    }
                    // The count covers every listed file, since any failure leaves the loop before
                    // this line.
                    jobResult.succeed(pendingFiles.size() + " files uploaded successfully");
                } catch (Exception e) {
                    e.getMessage();
                    jobResult.fail(20003, e.getMessage());
                }
            } else {
                jobResult.succeed("Nothing to upload");
            }
        }
        jobResult.complete();
    }
}
