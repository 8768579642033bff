/*
 * Holds one Integer, starting at -1, with get and set both synchronized on the holder so threads
 * see each other's writes.
 */
package jp.co.ralmetro.hmi.event;

public class IntegerHolder {
    private Integer value = -1;

    public Integer getValue() {
        synchronized (this) {
            return value;
        }
    }

    public void setValue(Integer value) {
        synchronized (this){
            this.value = value;
        }
    }
}
