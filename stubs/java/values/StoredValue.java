// Stand-in for an unidentified library value (second element of the pair MediaCodecHelper kind 20 combines).
package values;

public class StoredValue {
}
