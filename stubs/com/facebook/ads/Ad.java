// Stand-in for the Facebook Audience Network SDK's Ad: the ad handle passed to listeners.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
