/*
 * Wraps a map from Integer index to Qualifiers, storing the given reference itself.
 */
package renlatia;

import java.util.Map;

public final class QualifiersByIndex {
    public final Map<Integer, Qualifiers> byIndex;

    public QualifiersByIndex(Map<Integer, Qualifiers> map) {
        this.byIndex = map;
    }
}
