// Stand-in for the Audience Network SDK's Ad: what its listeners hear about.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
