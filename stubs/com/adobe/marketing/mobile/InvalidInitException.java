// Stand-in for the Adobe mobile SDK's InvalidInitException (com.adobe.marketing.mobile, not served): an extension could not be registered.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
}
