// Stands in for the proximity (Gimbal) SDK's push-detail callback, missing from the tree: takes the
// server's push detail ({"optedIn": ...}) into the session and completes the job's result.
package n.k.h.push;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.location.receiver.ResultCallback;
import app.results.JobResult;
import app.storage2.PersistenceBackendImpl;

public class PushDetailCallback implements ResultCallback<String> {
    public final PushSender sender;
    public final JobResult<Void> result;

    public PushDetailCallback(PushSender sender, JobResult<Void> result) {
        this.sender = sender;
        this.result = result;
    }

    @Override
    public void onResult(String reply) {
        JsonObject detail = JsonParser.parseString(reply).getAsJsonObject();
        if (detail.has("optedIn")) {
            ((PersistenceBackendImpl) sender.store.backend).preferences.edit()
                    .putBoolean("Push_Opted_In", detail.get("optedIn").getAsBoolean()).commit();
        }
        result.onResult(null);
    }

    @Override
    public void onError(int code, String message) {
        result.onError(code, message);
    }
}
