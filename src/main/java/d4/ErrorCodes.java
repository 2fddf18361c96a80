/*
 * Pairs each error with a wire code and a readable description. toString returns the code, so
 * printing locationServicesDisabled gives LOCATION_SERVICES_DISABLED, while name() still returns
 * the constant name.
 */
package d4;

public enum ErrorCodes {
    locationServicesDisabled("LOCATION_SERVICES_DISABLED", "Location services are turned off on this device."),
    errorWhileAcquiringPosition("ERROR_WHILE_ACQUIRING_POSITION", "The device's position could not be acquired.");

    private final String code;
    private final String description;

    ErrorCodes(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code;
    }

    public String toDescription() {
        return description;
    }
}
