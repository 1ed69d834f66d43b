/*
 * Adds callbacks for initialization progress and status changes, each status arriving with an
 * integer code.
 */
package sdk.core;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.InitializationStatus;

public interface InitListener extends SdkComponent {

    void onInitProgress(int progress);

    void onInitStatusChanged(@NonNull InitializationStatus.a status, int code);
}
