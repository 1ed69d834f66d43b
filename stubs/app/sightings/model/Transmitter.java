// Stands in for the proximity (Gimbal) SDK's transmitter, missing from the tree: the Gimbal beacon a sighting
// resolves to, with the battery level and temperature its sightings report.
package app.sightings.model;

public final class Transmitter {
    public String identifier;
    public String name;
    public int temperature;
    public int battery;

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
