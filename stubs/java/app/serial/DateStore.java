// Stand-in for an unidentified library pair built from a String and a StoredValue (MediaCodecHelper kind 20).
package app.serial;

import values.StoredValue;

public class DateStore {

    public DateStore(String key, StoredValue value) {
    }
}
