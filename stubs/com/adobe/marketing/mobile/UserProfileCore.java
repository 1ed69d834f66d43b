// Stand-in for the Adobe mobile SDK's UserProfileCore (com.adobe.marketing.mobile, not served): the UserProfile extension registered on the event hub; it listens to nothing.
package com.adobe.marketing.mobile;

public class UserProfileCore {

    public UserProfileCore(EventHub eventHub, UserprofileModuleDetails moduleDetails) {
    }
}
