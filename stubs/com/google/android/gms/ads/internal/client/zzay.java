// Stand-in for the Google Mobile Ads SDK's zzay: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    /** The client utilities. */
    public static zzay zzb() {
        return INSTANCE;
    }

    /** A Bundle as a JSON object (nested bundles become objects, lists arrays). */
    public JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    private Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
