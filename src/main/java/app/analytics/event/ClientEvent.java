/*
 * Mutable record of one client-side analytics event: who sent it, its type, when and where it
 * happened, the platform, free-form string attributes, and application and organization ids.
 * equals and hashCode cover the same eleven fields, so equal events always hash alike and can
 * serve as keys in hash-based collections.
 */
package app.analytics.event;

import java.util.HashMap;
import java.util.Map;

public class ClientEvent {

	public String userId;
	public String type;
	public String timestamp;
	public int timeZoneOffset;
	public String latitude;
	public String longitude;
	public String username;
	public String platform;
	/**
	 * Starts as an empty map, so a new event never needs a null check before attributes are added;
	 * the null branches in equals and hashCode only matter if a caller assigns null.
	 */
	public Map<String, String> attributes = new HashMap<>();
	public Long applicationId;
	public Long organizationId;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so subclass instances are never equal to a
		// ClientEvent.
		if (ClientEvent.class != obj.getClass())
			return false;
		final ClientEvent other = (ClientEvent) obj;
		// Each reference field is compared null-safely: two nulls match, a null and a non-null do
		// not, otherwise the value's own equals decides.
		if (applicationId == null) {
			if (other.applicationId != null)
				return false;
		} else if (!applicationId.equals(other.applicationId))
			return false;
		if (attributes == null) {
			if (other.attributes != null)
				return false;
		} else if (!attributes.equals(other.attributes))
			return false;
		if (latitude == null) {
			if (other.latitude != null)
				return false;
		} else if (!latitude.equals(other.latitude))
			return false;
		if (longitude == null) {
			if (other.longitude != null)
				return false;
		} else if (!longitude.equals(other.longitude))
			return false;
		if (organizationId == null) {
			if (other.organizationId != null)
				return false;
		} else if (!organizationId.equals(other.organizationId))
			return false;
		if (platform == null) {
			if (other.platform != null)
				return false;
		} else if (!platform.equals(other.platform))
			return false;
		// The offset is a primitive int, so it is compared with != and needs no null handling.
		if (timeZoneOffset != other.timeZoneOffset)
			return false;
		if (timestamp == null) {
			if (other.timestamp != null)
				return false;
		} else if (!timestamp.equals(other.timestamp))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		if (userId == null) {
			if (other.userId != null)
				return false;
		} else if (!userId.equals(other.userId))
			return false;
		if (username == null) {
			if (other.username != null)
				return false;
		} else if (!username.equals(other.username))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds each field in as 31 times the running value plus that field's hash, with null
		// counting as 0. For example, a null applicationId gives 31, and the empty attributes map,
		// whose hash is 0, then gives 961. Int arithmetic wraps on overflow, which only changes
		// the hash value.
		result = prime * result + ((applicationId == null) ? 0 : applicationId.hashCode());
		result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
		result = prime * result + ((latitude == null) ? 0 : latitude.hashCode());
		result = prime * result + ((longitude == null) ? 0 : longitude.hashCode());
		result = prime * result + ((organizationId == null) ? 0 : organizationId.hashCode());
		result = prime * result + ((platform == null) ? 0 : platform.hashCode());
		// The primitive offset is added directly as its own hash value.
		result = prime * result + timeZoneOffset;
		result = prime * result + ((timestamp == null) ? 0 : timestamp.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((userId == null) ? 0 : userId.hashCode());
		result = prime * result + ((username == null) ? 0 : username.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ClientEvent [userId=" + userId + ", username=" + username + ", type=" + type + ", timestamp=" + timestamp + ", timeZoneOffset=" + timeZoneOffset + ", latitude=" + latitude + ", longitude="
		       + longitude + ", attributes=" + attributes + ", platform=" + platform + ", applicationId=" + applicationId + ", organizationId=" + organizationId + "]";
	}

}
