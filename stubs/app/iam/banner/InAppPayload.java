// Stands in for the Salesforce Marketing Cloud SDK's in-app message payload (app.iam.banner.InAppPayload; no registry serves that SDK): a message on its way to the activity that shows it, with the style provider (the SDK's in-app message manager) it is shown for.
package app.iam.banner;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import sdk.core.e;

public class InAppPayload implements Parcelable {
    public final InAppMessage message;
    /** The SDK's in-app message manager; a payload read from a parcel takes the running SDK's. */
    public final InAppStyleProvider styleProvider;

    public InAppPayload(InAppMessage message, InAppStyleProvider styleProvider) {
        this.message = message;
        this.styleProvider = styleProvider;
    }

    /** The typeface of the style provider, or null. */
    public Typeface getTypeface() {
        return styleProvider != null ? styleProvider.getTypeface() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(message, flags);
    }

    public static final Creator<InAppPayload> CREATOR = new Creator<InAppPayload>() {
        @Override
        public InAppPayload createFromParcel(Parcel in) {
            e sdk = e.u;
            return new InAppPayload(in.readParcelable(InAppMessage.class.getClassLoader()), sdk != null ? sdk.inAppMessages : null);
        }

        @Override
        public InAppPayload[] newArray(int size) {
            return new InAppPayload[size];
        }
    };
}
