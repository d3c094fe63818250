/*
 * Static helpers that forward to zzaem's zzv and zzw, passing 0 as the final argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaem;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzj;

public abstract class StreamHelper {
    /**
     * Returns zzv's result unchanged. allowEndOfInput is passed through as given.
     */
    public static int readFromStream(zzaem output, zzj input, int length, boolean allowEndOfInput) {
        return output.zzv(input, length, allowEndOfInput, 0);
    }

    public static void writeToStream(zzaem output, zzeg data, int length) {
        output.zzw(data, length, 0);
    }
}
