// Stands in for the proximity (Gimbal) SDK's client-event log files, missing from the tree: events are
// appended one JSON line each to the live log in the app's files dir; UploadLogsJob renames and uploads them.
package app.analytics.upload;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.logging.Logger;

public class LogFileStore {
    public static final Logger LOG = new Logger(LogFileStore.class.getName());
    public final String fileName = "client-events.log";
    public final File dir;
    public final LogUploader uploader;

    public LogFileStore(Context context, LogUploader uploader) {
        this.dir = new File(context.getFilesDir(), "proximity-logs");
        this.uploader = uploader;
        dir.mkdirs();
    }

    public File getFile(String name) {
        return new File(dir, name);
    }

    /** Names of the files waiting in the log dir, in name order. */
    public List<String> listFileNames() {
        String[] names = dir.list();
        List<String> list = new ArrayList<>(names == null ? new ArrayList<>() : Arrays.asList(names));
        java.util.Collections.sort(list);
        return list;
    }

    public synchronized void append(String json) {
        try (FileWriter out = new FileWriter(getFile(fileName), true)) {
            out.write(json + "\n");
        } catch (IOException e) {
            LOG.delegate.error("Unable to write event: {}", e);
        }
    }
}
