package app.ads.internal;

import app.measurement.bridge.ParcelUtils;

/**
 * Writes binder arguments the same way as the measurement bridge's ParcelUtils.
 */
public class ParcelWriter extends ParcelUtils
{
}
