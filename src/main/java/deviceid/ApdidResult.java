package deviceid;

/**
 * The reply of {@link DeviceIdManager#fetchApdidInfo}, read from the report service's result.
 */
public class ApdidResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmSwitchPrimary;
    public String drmSwitchSecondary;
    public String apseDegrade;
}
