/*
 * Serializable holder of public fields that describe one content item: its campaign and unique id,
 * delay, expiry, frequency limit and last trigger time, display text, icon and content URLs, and
 * display flags. equals compares every field, and hashCode returns one fixed value.
 */
package app.analytics.content;

import java.io.Serializable;
import java.util.Objects;

public class ContentDescriptor implements Serializable {

	public String campaignId;
	public Long delayInSeconds;
	public Long expires;
	public Long frequencyLimitInHours;
	public Long lastTriggerTime;
	public String title;
	public String description;
	public Boolean renderWebView;
	public boolean combineTitleDescription;
	public String iconUrl;
	public String contentUrl;
	public boolean notifyUser;
	public String uuid;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Compares exact runtime classes, so an instance of a subclass never equals a plain
		// ContentDescriptor.
		if (ContentDescriptor.class != obj.getClass()) return false;
		final ContentDescriptor other = (ContentDescriptor) obj;
		// Objects.equals treats two null fields as equal and a null and a non-null field as
		// different.
		if (!Objects.equals(title, other.title)) return false;
		if (combineTitleDescription != other.combineTitleDescription) return false;
		if (!Objects.equals(description, other.description)) return false;
		if (!Objects.equals(delayInSeconds, other.delayInSeconds)) return false;
		if (!Objects.equals(contentUrl, other.contentUrl)) return false;
		if (!Objects.equals(expires, other.expires)) return false;
		if (!Objects.equals(frequencyLimitInHours, other.frequencyLimitInHours)) return false;
		if (!Objects.equals(iconUrl, other.iconUrl)) return false;
		if (!Objects.equals(lastTriggerTime, other.lastTriggerTime)) return false;
		if (notifyUser != other.notifyUser) return false;
		if (!Objects.equals(campaignId, other.campaignId)) return false;
		if (!Objects.equals(uuid, other.uuid)) return false;
		if (!Objects.equals(renderWebView, other.renderWebView)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance returns this same number, which keeps hashCode consistent with equals
		// whatever the fields hold, but it puts all instances in one bucket of a hash-based
		// collection.
		return -617863519;
	}

	@Override
	public String toString() {
		// The contentAttributes entry always prints as the text null because the expression
		// concatenates a literal null, not a field.
		return "ContentDescriptor [title=" + title + ", description=" + description + ", combineTitleDescription=" + combineTitleDescription + ", iconUrl=" + iconUrl + ", contentUrl=" + contentUrl + ", campaignId="
				+ campaignId + ", notifyUser=" + notifyUser + ", expires=" + expires + ", lastTriggerTime=" + lastTriggerTime + ", uuid=" + uuid + ", frequencyLimitInHours=" + frequencyLimitInHours + ", contentAttributes="
				+ null + ", delayInSeconds=" + delayInSeconds + ", renderWebView=" + renderWebView + "]";
	}

}
