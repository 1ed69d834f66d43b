// Stands in for the Gimbal SDK's InternalCommunication (com.gimbal.*, not served): a communication (a message
// for the user) that the proximity server pushed: its identifier, title, description, link and attributes.
package com.gimbal.internal.communication;

import java.util.List;

import sdk.core.internal.communication.CommunicationAttribute;

public class InternalCommunication {
    public String identifier;
    public String title;
    public String description;
    public String url;
    public List<CommunicationAttribute> attributes;
}
