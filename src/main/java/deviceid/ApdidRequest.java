package deviceid;

import java.util.Map;

/**
 * What {@link DeviceIdManager#fetchApdidInfo} reports: the device's ids and its device data.
 */
public class ApdidRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
