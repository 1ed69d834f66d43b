// Stand-in for the Adobe mobile SDK's LifecycleModuleDetails (com.adobe.marketing.mobile, not served): the Lifecycle extension's name and version.
package com.adobe.marketing.mobile;

public class LifecycleModuleDetails {
}
