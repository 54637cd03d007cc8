package app.ui;

/** The answer of ApiService.getLocationInfo (the device's location by IP). */
public class LocationInfo {
}
