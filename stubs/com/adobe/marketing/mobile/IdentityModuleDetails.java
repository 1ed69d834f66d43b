// Stand-in for the Adobe mobile SDK's IdentityModuleDetails (com.adobe.marketing.mobile, not served): the Identity extension's name and version.
package com.adobe.marketing.mobile;

public class IdentityModuleDetails {
}
