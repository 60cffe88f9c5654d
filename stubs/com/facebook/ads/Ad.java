// Stand-in for Meta Audience Network's Ad (the SDK is not served by any registry): any ad, as the
// listeners receive it.
package com.facebook.ads;

public interface Ad {
}
