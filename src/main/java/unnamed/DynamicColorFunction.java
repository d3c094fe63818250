/*
 * Maps a DynamicScheme to a colour value through a stored MaterialDynamicColors, with caseId
 * choosing among fourteen accessors. CaseIds 0 through 12 each call a different static
 * MaterialDynamicColors method, passing the stored colors and the scheme. Any other caseId falls
 * to the instance method highestSurface.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int caseId;
    public final MaterialDynamicColors colors;

    /**
     * caseId is fixed here, so an instance always resolves the same accessor. apply casts its
     * argument to DynamicScheme, so any other input throws ClassCastException.
     */
    public DynamicColorFunction(MaterialDynamicColors colors, int caseId) {
        this.caseId = caseId;
        this.colors = colors;
    }

    // Resolves the colour accessor selected by caseId for the given scheme.
    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.I(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.p1(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.u1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.t0(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.z0(this.colors, (DynamicScheme) obj);
            default:
                // Reached for caseId 13 and for any value outside 0 to 12, such as -1 or 20.
                // Unlike the other branches, it calls a method on the stored instance rather than
                // a static helper.
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }
}
