// Stand-in for Play services' androidx.annotation.RecentlyNonNull (ships with play-services-basement, not androidx; not served by any registry): a marker annotation.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
