/*
 * Static helpers around a zzcsk builder: one returns what zza_3 yields, and two pass request info
 * or signals into the builder and return that same builder as a zzcxu, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzcxu;
import com.google.android.gms.internal.ads.zzfcu;
import com.google.android.gms.internal.ads.zzfdq;

public abstract class AdRequestBuilderHelper {
    public static Object extractResult(zzcsk builder) {
        return builder.zza_3();
    }

    public static zzcxu withRequestInfo(zzcsk builder, zzfcu requestInfo) {
        builder.zzb(requestInfo);
        return builder;
    }

    public static zzcxu withSignals(zzcsk builder, zzfdq signals) {
        builder.zzc(signals);
        return builder;
    }
}
