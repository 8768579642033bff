/*
 * Turns a float into a label by using it as an index into a string array; values outside the array
 * yield an empty string.
 */
package format;

import java.util.Collection;

public final class ArrayFormat extends Formatter {

    public String[] items = new String[0];
    public int count = 0;

    public ArrayFormat(String[] items) {
        this.items = items;
        this.count = items.length;
    }
    public ArrayFormat(Collection<String> items) {
        String[] array = items.toArray(new String[items.size()]);
        if (array == null) { array = new String[0]; }
        this.items = array;
        this.count = array.length;
    }

    @Override
    public String format(float value) {
        int number = (int) Math.round(value );
        // 2.4 rounds and truncates to 2, giving items[2]; 2.6 rounds to 3 but truncates to 2, so
        // it yields "".
        if (number >= 0 && number < count
            && number == (int)value
        ) {
            return items[number];
        }

        return "";
    }
}
