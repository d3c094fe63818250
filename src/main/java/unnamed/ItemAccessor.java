/*
 * Static helper that returns the element at index from a zzhww via zze_3.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhww;
import com.google.android.gms.internal.ads.zzhxa;

public abstract class ItemAccessor {
    public static zzhxa getElement(zzhww source, int index) {
        return source.zze_3(index);
    }
}
