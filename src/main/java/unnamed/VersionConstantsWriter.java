/*
 * Writes the SDK environment value into a JSON signal object under gms_sdk_env. A JSONException
 * during the put is logged and swallowed, which leaves the object without that key.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConstantsWriter implements Signal {
    public final SdkEnvironment constants;

    public VersionConstantsWriter(SdkEnvironment constants) {
        this.constants = constants;
    }

    @Override
    public final void apply(Object value) {
        SdkEnvironment sdkEnvironment = constants;
        JSONObject json = (JSONObject) value;
        Objects.requireNonNull(sdkEnvironment);
        try {
            json.put("gms_sdk_env", sdkEnvironment.environment);
        } catch (JSONException e) {
            zze.zza("Failed putting version constants.");
        }
    }
}
