package jp.gardanex.dakar.dto;

/**
 * Entity mapped to table KVS: one JSON value stored under its key.
 */
public class Kvs {

    /**
     * The primary key, never null in the table; value holds JSON and may be null.
     */
    private String key;
    private String value;

    public Kvs() {
    }

    public Kvs(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
