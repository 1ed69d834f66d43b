// Stand-in for the Adobe mobile SDK's UserprofileModuleDetails (com.adobe.marketing.mobile, not served): the UserProfile extension's name and version.
package com.adobe.marketing.mobile;

public class UserprofileModuleDetails {
}
