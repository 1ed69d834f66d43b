/*
 * Immutable record of an in-app message dismissal that can travel through a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package app.iam.banner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import java.util.Date;

/**
 * <p>Represents the data from an In-App Message dismissal.</p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class InAppDismissal implements Parcelable {

    @NonNull public final String messageId;
    /**
     * The {@link InAppMessage.Button button} involved, or {@code null}.
     */
    @Nullable public final InAppMessage.Button button;
    /**
     * Set independently of date; neither value is derived from the other.
     */
    public final long timestamp;
    @NonNull public final Date date;

    public InAppDismissal(@NonNull String messageId, @NonNull Date date, long timestamp, @Nullable InAppMessage.Button button) {
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.button = button;
        this.date = date;
    }

    public InAppDismissal(@NonNull Parcel in) {
        // The read order must match writeToParcel: messageId, button, timestamp, then the date's
        // epoch milliseconds, which are wrapped in a new Date.
        this.messageId = in.readString();
        this.button = in.readParcelable(InAppMessage.Button.class.getClassLoader());
        this.timestamp = in.readLong();

        this.date = new Date(in.readLong());
    }

    public static InAppDismissal createDismissed(Date date, long timestamp) {
        // Puts the literal "dismissed" where a message id would go and leaves the button null.
        return new InAppDismissal("dismissed", date, timestamp, null);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeParcelable(button, flags);
        dest.writeLong(timestamp);
        // Only the date's millisecond value is written, so the rebuilt object gets an equal but
        // separate Date.
        dest.writeLong(date.getTime());
    }

    @NonNull public static final Creator<InAppDismissal> CREATOR = new Creator<InAppDismissal>() {
        @Override public InAppDismissal createFromParcel(Parcel in) {
            return new InAppDismissal(in);
        }

        @Override public InAppDismissal[] newArray(int size) {
            return new InAppDismissal[size];
        }
    };
}
