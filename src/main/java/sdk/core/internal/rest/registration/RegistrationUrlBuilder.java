/*
 * Keeps a local copy of the registration endpoint. The copy is seeded from the current
 * registration properties in the constructor and updated by a change listener on
 * "Registration_Properties". buildUrl does not use the endpoint; it builds versioned paths from
 * the API URL.
 */
package sdk.core.internal.rest.registration;

import com.gimbal.internal.protocol.RegistrationProperties;

import shared.registry.ClassRegistry;

import app.storage2.ChangeListener;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;

public class RegistrationUrlBuilder implements ChangeListener {
    public String endpoint;
    public SessionManager persistence;

    public RegistrationUrlBuilder(SessionManager persistence) {
        ClassRegistry.register(RegistrationUrlBuilder.class.getSimpleName());
        this.persistence = persistence;

        // make sure the endpoint always has something local that can be used.
        // This is kept up to date whenever Registration_Properties is updated
        if(persistence.getRegistrationProperties() != null)
            endpoint = persistence.getRegistrationProperties().endpoint;

        ((PersistenceBackendImpl) persistence.backend).addChangeListener(this, new String[]{"Registration_Properties"});
    }

    public final String buildUrl(String path) {
    	return String.format("%s%s%s", persistence.getApiUrl(), "v10/", path);
    }
    
	@Override
	public final void onValueChanged(String key, Object newValue) {
		// A null value clears the endpoint; changes to other keys are ignored.
		if("Registration_Properties".equals(key)) {
            if(newValue == null)
                endpoint = null;
            else
                endpoint = ((RegistrationProperties)newValue).endpoint;
		}
	}
}
