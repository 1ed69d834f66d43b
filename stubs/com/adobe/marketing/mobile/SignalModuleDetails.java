// Stand-in for the Adobe mobile SDK's SignalModuleDetails (com.adobe.marketing.mobile, not served): the Signal extension's name and version.
package com.adobe.marketing.mobile;

public class SignalModuleDetails {
}
