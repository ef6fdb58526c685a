package norm;

import com.norvaza.finance.utils.NormUtils;
import com.norvaza.kconfig.ChartType;

import java.util.List;

/**
 * Title for several indicators drawn together on the main chart.
 */
public class NormNames {

    /**
     * The indicators' names in the order given, joined with "+"; "" for none.
     */
    public static String join(List<ChartType> types) {
        StringBuilder builder = new StringBuilder();
        for (ChartType type : types) {
            if (builder.length() > 0) {
                builder.append('+');
            }
            builder.append(NormUtils.getNormName(type));
        }
        return builder.toString();
    }
}
